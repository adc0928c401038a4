package naming;

/** Koin's QualifierKt under an R8 name: see dsl.ModuleDsl. */
public class QualifierFactory extends dsl.ModuleDsl {
}
