package androidx.activity;

/** Koin registration under an R8 name: see r_2. */
public class FactoryDefinitions extends r_2 {
}
