package asn1

import asn12.Asn1Query
import com.appmattus.certificatetransparency.internal.utils.asn1.ASN1ObjectIdentifier

/**
 * Takes the object of the first child of the query's first child and returns its object identifier value
 */
internal object ObjectIdentifierName : (Asn1Query) -> String {

    /**
     * Throws if a level has no children, or if the nested object is not an ASN1ObjectIdentifier.
     */
    override operator fun invoke(asn1Query: Asn1Query): String {
        return asn1Query.children().first()
            .children().first()
            .asn1Object
            .run { this as ASN1ObjectIdentifier }
            .run { g.value }
    }

}
