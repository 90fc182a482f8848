package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleCollector
import kotlin.jvm.JvmField
import kotlin.reflect.KClass

internal class SerializersModuleImpl(
    private val class2ContextualFactory: Map<KClass<*>, ContextualProvider>,
    @JvmField val polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    private val polyBase2NamedSerializers: Map<KClass<*>, Map<String, KSerializer<*>>>,
    private val polyBase2DefaultProvider: Map<KClass<*>, (className: String?) -> DeserializationStrategy<*>?>
) : SerializersModule() {

    @Suppress("UNCHECKED_CAST")
    override fun <T: Any> getContextual(kClass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<T>? {
        val provider = class2ContextualFactory[kClass]
        return provider?.provide(typeArgumentsSerializers) as? KSerializer<T>
    }

    override fun <T : Any> getPolymorphic(baseClass: KClass<in T>, value: T): SerializationStrategy<T>? {
        @Suppress("UNCHECKED_CAST")
        if (!value.isInstanceOf(baseClass)) return null
        val concreteClass = value::class
        val baseClassSerializers = polyBase2Serializers[baseClass] as? Map<KClass<T>, KSerializer<T>>
        return baseClassSerializers?.get(concreteClass)
    }

    @Suppress("UNCHECKED_CAST", "UNCHECKED_CAST_TO_EXTERNAL_INTERFACE")
    override fun <T : Any> getPolymorphicDeserializer(baseClass: KClass<in T>, serializedClassName: String?): DeserializationStrategy<out T>? {
        val baseClassDeserializers = polyBase2NamedSerializers[baseClass] as? Map<String, DeserializationStrategy<T>>
        val serializer = baseClassDeserializers?.get(serializedClassName)
        if (serializer != null) return serializer
        val defaultProvider = polyBase2DefaultProvider[baseClass] as? (String?) -> DeserializationStrategy<T>?
        return defaultProvider?.invoke(serializedClassName)
    }

    @Suppress("UNCHECKED_CAST")
    override fun dumpTo(collector: SerializersModuleCollector) {
        this.class2ContextualFactory.forEach {
            when (it.value) {
                is ContextualProvider.Single -> {
                    collector.contextual(it.key as KClass<Any>, (it.value as ContextualProvider.Single).serializer as KSerializer<Any>)
                }
                is ContextualProvider.Argumented -> {
                    collector.contextual(it.key as KClass<Any>, (it.value as ContextualProvider.Argumented).provider)
                }
            }
        }

        polyBase2Serializers.forEach { (baseClass, classAndSerializer) ->
            classAndSerializer.forEach { (actualClass, serializer) ->
                collector.polymorphic(baseClass as KClass<Any>, actualClass as KClass<Any>, serializer as KSerializer<Any>)
            }
        }

        polyBase2DefaultProvider.forEach { (baseClass, deserializerProvider) ->
            collector.polymorphicDefaultDeserializer(baseClass as KClass<Any>, deserializerProvider as (String?) -> DeserializationStrategy<out Any>?)
        }
    }
}
