package zp;

// org.koin.core.component.KoinComponent under its obfuscated name (getKoin was y()).
public interface a_2 extends org.koin.core.component.KoinComponent {
}
