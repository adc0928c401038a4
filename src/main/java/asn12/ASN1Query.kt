package asn12

import com.appmattus.certificatetransparency.internal.utils.asn1.ASN1Object
import com.appmattus.certificatetransparency.internal.utils.asn1.ASN1Sequence

// --------------------------------------------
// Wrapper class for ASN.1 objects to allow
// easy navigation of nested structures
// --------------------------------------------
data class ASN1Query(val obj: ASN1Object) {

    // --------------------------------------------
    // Get list of child nodes
    // Only works if current node is a sequence
    // --------------------------------------------
    fun children(): List<ASN1Query> {
        // The cast throws ClassCastException when the wrapped object is not an ASN1Sequence, so
        // call this only on sequence nodes.
        val typ = (this.obj as ASN1Sequence)
        return typ.c().map { ASN1Query(it) }
    }
}
