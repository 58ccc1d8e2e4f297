/*
 * Converts RepeatsDto to and from a JSON object with keys from, repeatType, sets and to. fromJson
 * reads the keys in any order, decodes them with adapters taken from the Moshi instance and
 * records in a bitmask which defaulted fields were present. It then builds the object through a
 * reflected constructor that uses defaults for absent fields. toJson writes all four fields back
 * in a fixed order.
 */
package ru.lannera.trainer.fit.db.captug.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RepeatsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RepeatsDto>() {
    /**
     * The key order here must match the when branches in fromJson: 0 from, 1 repeatType, 2 sets, 3
     * to.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "from",
        "repeatType",
        "sets",
        "to"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "from")

    private val repeatsTypeAdapter: JsonAdapter<RepeatsType> =
        moshi.adapter<RepeatsType>(RepeatsType::class.java, emptySet(), "repeatType")

    /**
     * Filled on the first fromJson so the reflective lookup is not repeated; volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<RepeatsDto>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RepeatsDto").append(')') }

    override fun fromJson(reader: JsonReader): RepeatsDto {
        var getFrom: Int? = null
        var getRepeatType: RepeatsType? = null
        // Placeholders only: while the matching mask bit stays set, the constructor replaces them
        // with the declared default.
        var getSets: Int? = 0
        var getTo: Int? = 0
        // Cleared bits mark defaulted parameters that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    getFrom = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from",
                            "from", reader)
                }
                1 -> {
                    getRepeatType = repeatsTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("repeatType", "repeatType", reader)
                }
                2 -> {
                    getSets = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sets", "sets", reader)
                    // Clears bit 2, the parameter position of sets, just as bit 3 below marks to.
                    // For example, JSON with only sets gives mask 0xfffffffb, so to still takes
                    // its default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    getTo = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("to", "to", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                  // Unknown keys are dropped with their values, and a repeated known key
                  // overwrites the earlier value.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The signature is the four fields followed by the mask int and the marker type.
            localConstructor = RepeatsDto::class.java.getDeclaredConstructor(
                Int::class.java,
                RepeatsType::class.java, Int::class.java, Int::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // A missing from or repeatType throws here, since neither has a default; a JSON null for
        // any key has already thrown above.
        return localConstructor.newInstance(
            getFrom ?: throw Util.missingProperty("from", "from", reader),
            getRepeatType ?: throw Util.missingProperty("repeatType", "repeatType", reader),
            getSets,
            getTo,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: RepeatsDto?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every field is written, including sets and to when they are 0.
      writer.beginObject()
      writer.name("from")
      intAdapter.toJson(writer, value.from)
      writer.name("repeatType")
      repeatsTypeAdapter.toJson(writer, value.repeatType)
      writer.name("sets")
      intAdapter.toJson(writer, value.sets)
      writer.name("to")
      intAdapter.toJson(writer, value.to)
      writer.endObject()
    }
}
