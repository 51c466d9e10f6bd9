/*
 * Routes several unrelated jobs through one class: the constructor chosen fills the two untyped
 * slots `first` and `second` and sets `type`, and every method casts those slots to the types it
 * expects. The singleton from getInstance starts with both slots empty. It lazily binds `first` to
 * an impression-count preferences file and `second` to an impression-time preferences file, then
 * uses them to check each line item's cap and pacing. Other instances hold an analytics Engine and
 * DbHelper, which saveEvents uses to filter, store and announce events in one transaction. Others
 * hold a block counter, codec thread suppliers, a reusable byte stream, gradient arrays or JSON
 * arrays. A method called on an instance built by a non-matching constructor fails with
 * ClassCastException.
 */
package app.impression

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.Trace
import android.text.TextUtils
import android.text.format.Time
import android.view.Surface
import androidx.activity.y_2
import androidx.appcompat.widget.c0_2
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import codec.BufferEnqueuer
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecInfo
import codec.ThreadSupplier
import com.bytedance.applog.InitConfig
import com.bytedance.applog.event.EventBasicData
import com.bytedance.applog.event.EventPolicy
import com.bytedance.applog.event.EventType
import com.bytedance.applog.event.IEventHandler
import com.bytedance.applog.log.LogUtils
import com.google.android.gms.common.api.internal.w0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.floatingactionbutton.i
import com.tornerel.ads.core.api.TorneRelAds
import com.tornerel.ads.core.api.utils.LogUtil
import counters.CountMetric
import decode.BufferedStream
import decode.DecodeCallbacks
import eventrecord.EventRecord
import executor.TaskExecutor
import handler.ResultHandler
import lineitem.LineItem
import lists.ItemMapper
import lists.ItemSource
import logcore.BaseEvent
import logcore.ClickEvent
import logcore.ConfigManager
import logcore.CustomEvent
import logcore.Engine
import logcore.InternalEvent
import logcore.LaunchEvent
import logcore.MonitorEvent
import logcore.NamedEvent
import logcore.PageEvent
import logcore.Utils
import media.CodecHelper
import metrics.SuccessMetric
import monitoring.MonitorHelper
import org.json.JSONArray
import org.json.JSONObject
import result.TaskResult
import storage.DbHelper
import storage.DispatchRunnable
import stream.ExceptionHolder
import timeformat.TimeFormatter
import timewindow.TimeWindow
import timewindow.TimeWindowManager
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class ImpController(unused: Byte, @JvmField val type: Int) : Continuation<Any?, Any?>, CodecAdapterFactory, DecodeCallbacks {
  /**
   * Holds whatever the constructor stored, for example an Engine, AtomicInteger, IntArray,
   * ByteArrayOutputStream or JSONArray; on the singleton it stays null until getCountPrefs fills
   * it.
   */
  @JvmField
  var first: Any? = null
  /**
   * Companion slot to first; on the singleton it stays null until getLastImpTime stores the
   * impression-time preferences in it.
   */
  @JvmField
  var second: Any? = null

  /**
   * Lets the caller pick any type code; toString expects type 10 to come with two Strings here.
   */
  constructor(type: Int, first: Any?, second: Any?) : this(0.toByte(), type) {
    this.first = first
    this.second = second
  }

  /**
   * Type 4: the counter tracks how many blocks are held and the flag, once true, makes tryBlock
   * refuse new blocks.
   */
  constructor(closeAction: y_2) : this(0.toByte(), 4) {
    first = AtomicInteger(0)
    second = AtomicBoolean(false)
  }

  constructor(
    source: ItemSource,
    values: IntArray
  ) : this(0.toByte(), 5) {
    first = ItemMapper.map(source)
    second = values
  }
  /**
   * Type 6: copies the lists into primitive arrays index by index, so positions needs at least
   * colors.size entries or the copy throws IndexOutOfBoundsException.
   */
  constructor(
    colors: ArrayList<Int>, positions: ArrayList<Float>
  ) : this(0.toByte(), 6) {
    val size = colors.size
    first = IntArray(size)
    second = FloatArray(size)
    for (i in 0 until size) {
      (first as IntArray)[i] = colors[i]
      (second as FloatArray)[i] = positions[i]
    }
  }

  /**
   * Two stops at positions 0 and 1, so startColor is at one end and endColor at the other.
   */
  constructor(startColor: Int, endColor: Int) : this(0.toByte(), 6) {
    first = intArrayOf(startColor, endColor)
    second = floatArrayOf(0.toFloat(), 1.toFloat())

  }

  /**
   * Same layout as the two-color form, with centerColor pinned at the midpoint 0.5.
   */
  constructor(startColor: Int, centerColor: Int, endColor: Int) : this(0.toByte(), 6) {
    first = intArrayOf(startColor, centerColor, endColor)
    second = floatArrayOf(0.toFloat(), 0.5.toFloat(), 1.toFloat())

  }
  /**
   * Always yields type 12 with two empty arrays, which toString prints as notificationIds and
   * inAppMessagesIds.
   */
  constructor(type: Int) : this(0.toByte(), 12) {
    first = JSONArray()
    second = JSONArray()

  }
  /**
   * The button goes into second and the other argument into first, the reverse of the parameter
   * order.
   */
  constructor(
     adsWrapper: FloatingActionButton, adsLayout: i
  ) : this(0.toByte(), 3) {
    this.second = adsWrapper
    this.first = adsLayout
  }

  /**
   * Type 13: the DataOutputStream writes into the 512-byte-initial buffer, and writeRecord resets
   * and reuses this pair for every record.
   */
  constructor() : this(0.toByte(), 13) {
    val outputStream = ByteArrayOutputStream(512)
    val dataOut = DataOutputStream(outputStream)
    first = outputStream
    second = dataOut
  }

  /**
   * Opens the preferences on first call; a line item that has never been recorded reads 0, so
   * pacing then measures from the epoch and never blocks.
   */
  fun getLastImpTime(lineItem: LineItem): Long {
    if (second == null) {
      val context = TorneRelAds.getDefault().context
      second = context.getSharedPreferences("pref_imp_controller_time", Context.MODE_PRIVATE)
    }

    return (second as SharedPreferences).getLong(lineItem.id, 0)
  }

  /**
   * Parses the event's param string into a JSONObject; a malformed string is logged and replaced
   * by an empty object, so the handler is still called.
   */
  fun dispatchToHandler(
    eventHandler: IEventHandler, attrType: Int, eventType: String?, event: BaseEvent, origJson: JSONObject?
  ): EventPolicy? {
    event.toJson()
    val paramStr: String? = event.getParamString()
    var paramJson = JSONObject()
    if (!TextUtils.isEmpty(paramStr)) {
      try {
        paramJson = JSONObject(paramStr!!)
      } catch (t: Throwable) {
        (first as Engine).appLog.logger.error(
          5, "Param:[{}] is not a json string", paramStr
        )
      }
    }
    if (origJson != null) { // 也要添加原JSON
      Utils.mergeJson(origJson, paramJson)
    }
    // The handler gets the same paramJson instance that is then stored as the event's properties,
    // so its changes to that object are kept.
    val ret = eventHandler.onReceive(
      attrType, eventType, paramJson, EventBasicData(event)
    )
    event.properties = paramJson
    return ret
  }

  /**
   * Reports only events stored in the eventv3 table; building the full JSON is skipped when no
   * JSON observers exist.
   */
  fun notifyEventObservers(eventV3s: List<*>) {
    val engine = first as Engine
    // One try surrounds the whole loop, so a bad param string or non-event element stops
    // notification for all later events and is only logged.
    try {
      for (event in eventV3s) {
        if ("eventv3" == (event!! as BaseEvent).getTableName()) {
          val eventV3 = event as CustomEvent
          val appLog = engine.appLog
          val paramString = eventV3.paramString
          appLog.observerHub.onEventV3(
            eventV3.eventName, if (paramString != null) JSONObject(paramString) else null
          )
          if (!appLog.observerHub.jsonObservers.isEmpty()) {
            appLog.observerHub.eventJson(eventV3.eventName, eventV3.toJson())
          }
        }
      }
    } catch (t2: Throwable) {
      engine.appLog.logger.debug(5, "Notify event observer failed", t2)
    }
  }

  /**
   * Returns false only when the final policy is DENY; a null event, a missing handler, an
   * unmatched event class or a null handler result all count as accepted.
   */
  fun shouldAcceptEvent(
    eventHandler: IEventHandler?, event: BaseEvent?, isLaunchTerminate: Boolean
  ): Boolean {
    if (event == null) {
      return true
    }
    var priority1: EventPolicy? = null

    if (eventHandler != null) {
      val accept: Int = eventHandler.acceptType()

      // Branches are tried in order and the first matching class wins; the handler is asked only
      // if its acceptType bitmask has that kind's bit (8, 1, 4 or 2). Example: acceptType 5 sets
      // bits 1 and 4, so a ClickEvent skips the handler and is accepted.
      when (event) {
        is ClickEvent -> { // click 只处理CLICK
          if (EventType.hasEventType(accept, 8)) {
            priority1 = dispatchToHandler(
              eventHandler, 8, "bav2b_click", event, event.properties
            )
          }
        }
        is CustomEvent -> {
          if (EventType.hasEventType(accept, 1)) {
            priority1 = dispatchToHandler(
              eventHandler,
              1,
              Utils.formatEventName(event.eventName),
              event,
              event.properties
            )
          }
        }
        is PageEvent -> {// page 只处理PAGE
          if (EventType.hasEventType(accept, 4)) {
            priority1 = dispatchToHandler(
              eventHandler, 4, "bav2b_page", event, event.properties
            )
          }
        }
        is NamedEvent -> {
          if (EventType.hasEventType(accept, 2)) {
            priority1 = dispatchToHandler(
              eventHandler, 2,
              Utils.formatEventName(event.name),
              event, event.properties
            )
          }
        }
      }
    }
    // Launch events are decided only by the launch/terminate switch
    if (event is LaunchEvent) {
      priority1 = if (isLaunchTerminate) EventPolicy.ACCEPT else EventPolicy.DENY
    }
    return priority1 != EventPolicy.DENY
  }

  /**
   * Same lazy pattern as getLastImpTime, but on the first slot and a separate preferences file.
   */
  fun getCountPrefs(): SharedPreferences {
    if (first == null) {
      val context = TorneRelAds.getDefault().context
      first = context.getSharedPreferences("pref_imp_controller_count", Context.MODE_PRIVATE)
    }
    return first as SharedPreferences
  }

  /**
   * Returns early on an empty batch or when tracking is disabled in the config; a missing config
   * does not block saving.
   */
  fun saveEvents(events: List<*>?) {
    if (events == null || events.isEmpty()) {
      return
    }

    val internalConfig: ConfigManager? = (first as Engine).configManager
    val config: InitConfig? = internalConfig?.initConfig
    if (config != null) {
      if (!config.isTrackEventEnabled) {
        return
      }
    }

    var launchEvents: ArrayList<Any?> = ArrayList(4)
    var activateEvents: ArrayList<Any?> = ArrayList(4)

    val eventV3s = ArrayList<Any?>(4)
    val ufCtx = first as Engine
    val eventObserver = ufCtx.appLog.eventHandler
    var db: SQLiteDatabase? = null
    var cv: ContentValues? = null

    // All inserts share one transaction, so an exception on any event rolls back every row of this
    // batch.
    try {
      val dbHelper = (second as DbHelper)
      db = dbHelper.writableDatabase
      db.beginTransaction()
      for (e in events) {
        val event = e as BaseEvent
        // 过滤事件
        val accept = shouldAcceptEvent(eventObserver, event, (first as Engine).configManager.initConfig.isLaunchTerminateEnabled)
        // Rejected events are reported to the monitor and skipped before any write.
        if (!accept) {
          val engine = first as Engine
          MonitorHelper.record(engine.monitor, 2L, engine.getMonitorTag(), 1005)
          (first as Engine).appLog.logger.debug(5,
            "[event_process] filterByEventHandler: {}", event
          )
          continue
        }
        // Events without an app id take the engine's app id before they are stored.
        if (TextUtils.isEmpty(event.appId)) {
          event.appId = (first as Engine).appLog.appId
        }

        // Launch, internal and named events keep their properties untouched; any failure while
        // adding the version is ignored so the event is still stored.
        if (event !is LaunchEvent && event !is InternalEvent && event !is NamedEvent) {
          val appVersion = (first as Engine).deviceInfo.getVersionName()
          try {
            var eventParams: JSONObject? = event.properties
            if (eventParams == null) {
              eventParams = JSONObject()
            }
            eventParams.put("\$app_version", appVersion)
            event.properties = eventParams
          } catch (e1: Throwable) {
          }
        }

        (first as Engine).eventPreprocessor.process(event)

        // Stays -1 unless the insert runs; SQLiteDatabase.insert also returns -1 on a failed row
        // instead of throwing, so dbId can be -1.
        var lastInsertId = -1L

        synchronized(this) {
          val table = event.getTableName()
          // One ContentValues is reused and cleared for each event so columns from the previous
          // event do not carry into the next row.
          if (cv == null) {
            cv = ContentValues()
          } else {
            cv!!.clear()
          }
          event.writeTo(cv)

          var result: Long = db!!.insert(table, null, cv)
          lastInsertId = result
          event.dbId = lastInsertId
        }
        // Sorting is by table first, so an event in eventv3 never reaches the launch or page
        // lists.
        if ("eventv3" == event.getTableName()) {
          eventV3s.add(event)
        } else {
          if (event is LaunchEvent) {
            launchEvents.add(event)
          } else if (event is PageEvent) {
            activateEvents.add(event)
          }
        }

        LogUtils.sendObject("event_save_db", event)
        (first as Engine).appLog.logger.debug(
          5, "[event_process] event_save_db: {}, id: {}", event, event.dbId
        )
      }
      // Reached only when every event went through the loop; without this call endTransaction
      // discards the inserts.
      db.setTransactionSuccessful()
      val engine = first as Engine
      val monitor = engine.monitor
      val tag = engine.getMonitorTag()
      // This count is the full input size, including events the handler filtered out.
      val size = events.size
      if (monitor != null) {
        monitor.submit(CountMetric(size))
      }
      if (monitor != null) {
        monitor.submit(SuccessMetric(1L, tag ?: ""))
      }
    } catch (t: Throwable) {
      (first as Engine).appLog.logger.debug(5, "[event_process] Insert to table failed", t)
      // Only the first element is checked, so a batch that starts with a monitor event records no
      // error for its own failure.
      if (events.size > 0 && events[0] !is MonitorEvent) {
        MonitorHelper.recordError((first as Engine).monitor, t)
      }
    } finally {
      // The inTransaction check matters because beginTransaction may not have run if opening the
      // database threw.
      db?.let { if (it.inTransaction()) it.endTransaction() }
      Utils.closeQuietly(db)
    }
    // Observer callbacks run after the transaction is closed, so an observer failure cannot undo
    // stored rows.
    notifyEventObservers(eventV3s)
    try {
      for (item in activateEvents) {
        val activateEvent = item as PageEvent
        // A duration of -1 is treated as entering the page; any other value is treated as leaving
        // it.
        if (activateEvent.duration == -1L) {
          if (!(first as Engine).appLog.observerHub.jsonObservers.isEmpty()) {
            (first as Engine).appLog.observerHub.pageJson(activateEvent.toJson(), true)
          }
          if (!(first as Engine).appLog.observerHub.eventObservers.isEmpty()) {
            (first as Engine).appLog.observerHub.onPageEnter(activateEvent.properties)
          }
        } else {
          if (!(first as Engine).appLog.observerHub.jsonObservers.isEmpty()) {
            (first as Engine).appLog.observerHub.pageJson(activateEvent.toJson(), false)
          }
          if (!(first as Engine).appLog.observerHub.eventObservers.isEmpty()){
            (first as Engine).appLog.observerHub.onPageLeave(activateEvent.properties)
          }
        }
      }
    } catch (t: Throwable) {
      (first as Engine).appLog.logger.debug(5, "Notify event observer failed", t)
    }
    try {
      for (item in launchEvents) {
        val launchEvent = item as LaunchEvent
        (first as Engine).appLog.sessionObserver.onSessionStart(launchEvent.dbId, launchEvent.sessionId)
        if (!(first as Engine).appLog.observerHub.jsonObservers.isEmpty()) {
          (first as Engine).appLog.observerHub.launchJson(launchEvent.toJson())
        }
        if (!(first as Engine).appLog.observerHub.eventObservers.isEmpty()){
          (first as Engine).appLog.observerHub.onLaunch(launchEvent.properties)
        }
      }
    } catch (t: Throwable) {
      (first as Engine).appLog.logger.debug(5, "Notify session observer failed ", t)
    }
  }

  /**
   * Returns true when the line item has reached its cap; counts always come from the singleton's
   * preferences, whatever instance this is called on.
   */
  fun checkImpCap(lineItem: LineItem): Boolean {
     // Default to not exceeding the cap

     val cap = lineItem.impCap
     if (cap.enabled) {
        // Check and reset impression count based on time window
        val handler = getInstance()
        var impCount: Int = 0
        val state = TimeWindowManager.getInstance().getTimeWindow(lineItem)
        // Without a time window the count stays 0; when the window says the count is stale, the
        // stored count is zeroed first.
        if(state != null) {
           if (!(state as TimeWindow).needClearCount(lineItem)) {
              impCount = handler.getCountPrefs().getInt(lineItem.id, 0)
           } else {
              LogUtil.d("ImpController", "${lineItem.name}: getImpCount, needClearCount")
              // Reset count in prefs
              handler.getCountPrefs().edit().putInt(lineItem.id, 0).apply()
              // Count remains 0
           }
        }
        // Check cap
        val capSetting = lineItem.impCap.count // Cap count

        // Example: a stored count of 3 with cap 3 gives true; a cap of 0 gives true even with no
        // impressions.
        val isOverCap = impCount >= capSetting
        // Log
        val lastImpTime = getLastImpTime(lineItem)
        val lastTime = Time()
        lastTime.set(lastImpTime)
        val state2 = TimeWindowManager.getInstance().getTimeWindow(lineItem)
        val logMessage = StringBuilder().apply {
           append("${lineItem.name}: Check ImpCap [${cap}], ")
           append("CurrentImpCount: $impCount, ImpCap Count: $capSetting, ")
           append("OverCap: $isOverCap, ")
           // With no time window, the log shows the raw millisecond value instead of a formatted
           // time.
           append("LastImpTime: ${if (state2 != null) (state2 as TimeWindow).format(lastTime) else "${lastImpTime}ms"}")
        }.toString()
        if (isOverCap) {
           LogUtil.e("ImpController", logMessage)
        } else {
           LogUtil.d("ImpController", logMessage)
        }
        return isOverCap
     } else {
        return false
     }
  }
  /**
   * Refuses once the flag is set; otherwise takes one block. It locks this, like unblock2, so the
   * flag check and the counter change happen together.
   */
  fun tryBlock(): Boolean {
    synchronized(this) {
      if ((second as AtomicBoolean).get()) {
        return false
      } else {
        (first as AtomicInteger).incrementAndGet()
        return true
      }
    }
  }

  /**
   * Returns true while the pacing interval since the last impression has not yet passed. Example:
   * count 30 and unit "m" give 1,800,000 ms; an impression 600,000 ms ago gives true. An unknown
   * unit gives a limit of 0, so the result is false.
   */
  fun checkImpPace(lineItem: LineItem): Boolean {

    val pacing = lineItem.impPace
    if (pacing.enabled) {
      // Get the last impression time
      val lastImpTime = getLastImpTime(lineItem)
      val passTime = System.currentTimeMillis() - lastImpTime
      val passLimit = when (pacing.unit as String) {
        "m" -> (60 * 1000) * pacing.count.toLong() // Minutes
        "h" -> ((60 * 60) * 1000) * pacing.count.toLong() // Hours
        "d" -> (((((24 * 60) * 60) * 1000)) * pacing.count.toLong()) // Days
        else -> 0L
      }
      val inPaceTime = passTime < passLimit

      val lastTime = Time()
      lastTime.set(lastImpTime)
      // The default time window is used only to format the last impression time for the log.
      val state = TimeWindowManager.getInstance().getDefaultTimeWindow()

      // Log the result
      val logMessage = "${lineItem.name}: Check ImpPace [$pacing], PassTime: ${passTime / 1000}s, InPace: $inPaceTime, LastImpTime: ${(state as TimeFormatter).format(lastTime)}"
      if (inPaceTime) {
        LogUtil.e("ImpController", logMessage)
      } else {
        LogUtil.d("ImpController", logMessage)
      }
      return inPaceTime
    } else {
      return false
    }
  }
  companion object {
    /**
     * Double-checked locking builds one type-0 instance with both slots null, so the preference
     * getters can fill them lazily.
     */
    @JvmStatic
    fun getInstance(): ImpController{
      if(instance == null) {
        synchronized(ImpController::class.java) {
          if(instance == null) {
            instance = ImpController(0.toByte(), 0)
          }
        }
      }
      return instance!!
    }
    @JvmField
    var instance: ImpController? = null
  }

  /**
   * Clears both slots so the singleton reopens its preference files on the next lookup.
   */
  fun reset(){
    first = null
    second = null
  }
  /**
   * When the holder has an exception, the decoded bitmap goes back to the pool before rethrowing,
   * so it is not handed out; otherwise nothing happens.
   */
  override fun finishBitmap(bitmap: Bitmap?, pool: BitmapPool) {
    (second as ExceptionHolder).exception?.let {
      bitmap?.let { decoded ->
        pool.put(decoded)
      }
      throw it
    }
  }

  override fun rewindBuffer() {
    val sourceBuffer = (first as BufferedStream)
    // Locks the stream itself so markLimit is not changed while another thread reads the buffer.
    synchronized(sourceBuffer) { sourceBuffer.markLimit = sourceBuffer.buffer.size }
  }

  /**
   * The codec is created by name inside a trace section. The second supplier's thread drives the
   * BufferEnqueuer and the first supplier's thread goes to the adapter.
   */
  override fun createCodec(codecInitializationInformation: c0_2): CodecAdapter {
    val name: String = (codecInitializationInformation.a as CodecInfo).name
    var codecAdapter: CodecAdapter? = null
    var mediaCodec : MediaCodec? = null
    try {
      Trace.beginSection("createCodec:$name")
      mediaCodec = MediaCodec.createByCodecName(name)
      val enqueuer = BufferEnqueuer(mediaCodec, (second as ThreadSupplier).get() as HandlerThread?)
      codecAdapter = CodecAdapter(
          mediaCodec,
          (first as ThreadSupplier).get() as HandlerThread?,
          enqueuer,
          codecInitializationInformation.f as CodecHelper?
      )
      Trace.endSection()
      var flags = 0
      val outputSurface = codecInitializationInformation.d
      // Without an output surface, configure for a detached surface where supported
      if (outputSurface == null && (codecInitializationInformation.a as CodecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) {
        flags = 8
      }
      CodecAdapter.configure(
          codecAdapter,
          codecInitializationInformation.b as MediaFormat?,
          outputSurface as Surface?,
          codecInitializationInformation.e as MediaCrypto? ,
          flags)
      return codecAdapter
    } catch (e: Exception) {
      if (codecAdapter == null) {
        mediaCodec
            ?.release()
      } else {
        codecAdapter.release()
      }
      throw e
    }
  }

  /**
   * Layout: scheme bytes, a 0 byte, value bytes, a 0 byte, duration and id as 8-byte big-endian
   * longs, then the raw payload. writeBytes keeps only the low byte of each char. Example: scheme
   * "ab", value "c" and a 3-byte payload give 2+1+1+1+8+8+3 = 24 bytes.
   */
  fun writeRecord(record: EventRecord): ByteArray {
    val outputStream = (first as ByteArrayOutputStream)
    // The reset drops the previous record's bytes; toByteArray returns a copy, so the buffer can
    // be reused for the next call.
    outputStream.reset()

    val dataOut = (second as DataOutputStream)
    try {
      dataOut.writeBytes(record.scheme)
      dataOut.writeByte(
          0
      ) // null-terminated strings.
      dataOut.writeBytes(record.value)
      dataOut.writeByte(
          0
      ) // null-terminated strings.
      dataOut.writeLong(record.duration)
      dataOut.writeLong(record.id)
      dataOut.write(record.payload)
      dataOut.flush()
    } catch (ioe: IOException) {
      // Wrap with RuntimeException.
      throw RuntimeException(ioe)
    }
    return outputStream.toByteArray()
  }

  fun executeOn(targetDispatcher: TaskResult){
    // Code 0 posts the result value to the handler; any other code posts a runnable carrying that
    // code instead.
    val code = targetDispatcher.code
      if (code == 0) {
        (second as TaskExecutor).execute(DispatchRunnable(8, first as ResultHandler, targetDispatcher.value, false ) )
      } else {
        (second as TaskExecutor).execute(w0_2(code, 4, first as ResultHandler))
      }
  }

  /** Releases one block taken by [tryBlock].  */
  fun unblock2() {
    synchronized(this) {
      (first as AtomicInteger).decrementAndGet()
      // The decrement happens before the check, so an extra call leaves the counter at -1 and then
      // throws.
      if ((first as AtomicInteger).get() < 0) {
        throw IllegalStateException("Unbalanced call to unblock() detected.")
      }
    }
  }

  override fun then(task: Task<Any?>): Any? {
    val cloudConnection = (first  as com.google.android.gms.cloudmessaging.c_2)
    // Failed tasks and results without the "google.messenger" key are returned unchanged;
    // otherwise a follow-up task is built from the two stored slots.
    if (!task.isSuccessful ) {
      return task
    } else {
      val result : Bundle? = (task.result as Bundle?)
      if (result  != null  && result  .containsKey("google.messenger")) {
        return cloudConnection. a (second  as Bundle).onSuccessTask(
            com.google.android.gms.cloudmessaging.h_2.c, com.google.android.gms.cloudmessaging.e_2.d
        )
      } else {
        return task;
      }
    }
  }


 override fun toString(): String {
   // Type 10 joins the two strings with a comma, printing "null" for a missing one; type 12 prints
   // both JSON arrays; other types use the default Object form.
   when(type) {
     10 -> return (first as String?) + ", " + (second as String?)
     12 -> return  "OSOutcomeSourceBody{" +
             "notificationIds=" + first +
             ", inAppMessagesIds=" + second +
             '}'
     else -> return super.toString()
   }

 }
}
