package onboarding;

/** Koin's module DSL under another R8 name: see dsl.ModuleDsl. */
public class ModuleDsl extends dsl.ModuleDsl {
}
