package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class SignatureRegistry {
    val classes: MutableMap<String, MethodSignature> = mutableMapOf()
    
    inner class ClassSignatureBuilder(val className: String) {
        inner class MethodSignatureBuilder(val functionName: String) {
            private val parameters: MutableList<Pair<String, TypeQualifiers?>> = mutableListOf()
            private var returnType: Pair<String, TypeQualifiers?> = "V" to null
        
            fun addParameter(type: String, vararg qualifiers: TypeQualifier) {
                parameters.add(
                    type to (if (qualifiers.isEmpty()) null else TypeQualifiers(qualifiers.withIndex().associate { it.index to it.value }))
                )
            }
        
            fun setPrimitiveReturn(type: JvmPrimitiveType) {
                returnType = type.desc to null
            }
        
            fun setReturn(type: String, vararg qualifiers: TypeQualifier) {
                returnType = type to TypeQualifiers(qualifiers.withIndex().associate { it.index to it.value })
            }
        
            fun build(): Pair<String, MethodSignature> {
                val b = SignatureBuildingComponents
                return b.signature(className, b.jvmDescriptor(functionName, parameters.map { it.first }, returnType.first)) to MethodSignature(returnType.second, parameters.map { it.second })
            }
        }
        
        fun addFunction(name: String, block: MethodSignatureBuilder.() -> Unit) {
            MethodSignatureBuilder(name).apply(block).build().let { pair ->
                classes[pair.first] = pair.second
            }
        }
    }
}
