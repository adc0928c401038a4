package iq;

/** Koin's root scope qualifier under its obfuscated name: see registry.Qualifiers. */
public class b_2 extends registry.Qualifiers {
}
