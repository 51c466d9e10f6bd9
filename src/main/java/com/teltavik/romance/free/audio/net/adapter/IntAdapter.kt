/*
 * Gson adapter reading unparseable ints, such as "" or null, as 0 and writing null as 0.
 */
package com.teltavik.romance.free.audio.net.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * 1. 处理服务端返回0和""的情况
 */

class IntAdapter : TypeAdapter<Int>() {

  override fun read(reader: JsonReader?): Int {
    return try {
      reader?.nextInt() ?: 0
    } catch (ex: Exception) {
      // A failed nextInt leaves the value unread, so skip it.
      reader?.skipValue()
      0
    }
  }

  override fun write(writer: JsonWriter?, value: Int?) {
    try {
      writer?.value(value ?: 0)
    } catch (ex: Exception) {
      writer?.value(0)
    }
  }
}
