package kotlinjvm;

// Alias of kotlin.jvm.internal.ReflectionFactory: getOrCreateKotlinClass inherited from rl.ReflectionFactory.
public final class ReflectionFactory extends rl.ReflectionFactory {
}
