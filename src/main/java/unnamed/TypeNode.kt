/*
 * Links a KotlinType to its parent node; a null parent ends the chain.
 */
package unnamed

class TypeNode(val type: KotlinType, val parent: TypeNode?)
