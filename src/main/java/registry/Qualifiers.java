/*
 * Holds Koin's root scope qualifier, read once when the class loads, under four static field names
 * that all refer to the same instance.
 */
package registry;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/** Koin's root scope qualifier (ScopeRegistry.Companion.getRootScopeQualifier()) under R8 names. */
public class Qualifiers {

    public static final StringQualifier c = ScopeRegistry.Companion.getRootScopeQualifier();
    public static final StringQualifier ROOT = c;
    public static final StringQualifier root = c;
    public static final StringQualifier rootQualifier = c;
}
