package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * The app's event reports: the builders gather an event's properties (positional values under their
 * index, named ones under their name; nulls left out) and the track forms report the event with them.
 * A report goes to the app's log and to Sensors Analytics.
 */
object EventTracker3 {

    /**
     * One tag for all of this object's debug log lines.
     */
    private val logTag = StringDecoder.decode("")

    /**
     * Every report goes through here. Whatever name or builder a caller uses, the event is logged
     * and then sent to Sensors Analytics.
     */
    fun track(event: String, data: JSONObject? = null, params: JSONObject? = null) {
        // data wins over params, and the two are never merged. With both null an empty object is
        // sent, so an event always carries a properties object. Example: track("x", null, p) sends
        // p, and track("x", d, p) sends d alone.
        val properties = data ?: params ?: JSONObject()
        // Logged before sending. The log shows the properties as JSON text, in the same object
        // that is then tracked.
        LogUtil.logDebug(logTag, "$event $properties")
        SensorsDataAPI.sharedInstance().track(event, properties)
    }

    /**
     * The name is eventId, else eventCode, else the empty string. The properties are event, else
     * params, else properties. Only the first non-null one is sent, and the rest are dropped, not
     * merged. With all three null, track falls back to an empty object.
     */
    fun trackEvent(
        eventId: String? = null, event: JSONObject? = null, eventCode: String? = null,
        params: JSONObject? = null, properties: JSONObject? = null
    ) = track(eventId ?: eventCode ?: "", event ?: params ?: properties)

    /**
     * report, reportEvent, sendEvent, sensorPointTrack and event all forward to track with data
     * and no params, so they behave the same.
     */
    fun report(event: String, data: JSONObject) = track(event, data)

    fun reportEvent(event: String, data: JSONObject) = track(event, data)

    fun sendEvent(event: String, data: JSONObject) = track(event, data)

    fun sensorPointTrack(event: String, data: JSONObject) = track(event, data)

    fun event(event: String, data: JSONObject) = track(event, data)

    /** A page opened: its tip and title (the photo-to-video making page). */
    fun trackPageEnter(page: String, title: String) = track(StringDecoder.decode(""), build(page, title))

    /** An element of a page was clicked. */
    fun trackClick(page: String, element: String, title: String) =
        track(StringDecoder.decode(""), build(page, element, title))

    /**
     * Positional values go under their index as text ("0", "1", ...), and named arguments go under
     * their own name. Example: build("home", "title", page = "p") gives
     * {"0":"home","1":"title","page":"p"}. trackPageEnter relies on this, putting page under "0"
     * and title under "1"; trackClick puts page, element and title under "0", "1" and "2".
     */
    fun build(vararg values: Any?, action: Any? = null, activityEnter: Any? = null, code: Any? = null,
        duration: Any? = null, eventName: Any? = null, name: Any? = null, objectId: Any? = null,
        page: Any? = null, sceneId: Any? = null, sceneName: Any? = null, source: Any? = null,
        toolName: Any? = null): JSONObject =
        properties(values, listOf("action" to action, "activityEnter" to activityEnter, "code" to code,
            "duration" to duration, "eventName" to eventName, "name" to name, "objectId" to objectId,
            "page" to page, "sceneId" to sceneId, "sceneName" to sceneName, "source" to source,
            "toolName" to toolName))

    /**
     * Each key string must match its parameter name exactly, including the non-ASCII names and the
     * underscored ones. The report carries the key string, not the Kotlin name, so renaming one
     * without the other changes the report.
     */
    fun buildEvent(vararg values: Any?, action: Any? = null, am: Any? = null, behavior_type: Any? = null,
        block: Any? = null, cSpendDuration: Any? = null, category: Any? = null, categoryName: Any? = null,
        code: Any? = null, content: Any? = null, dialogName: Any? = null, enterName: Any? = null,
        entry: Any? = null, event: Any? = null, eventCode: Any? = null, eventModule: Any? = null,
        eventName: Any? = null, eventPage: Any? = null, eventPosition: Any? = null, eventScence: Any? = null,
        eventType: Any? = null, execId: Any? = null, extFeedbackType: Any? = null, extFuncType: Any? = null,
        extName: Any? = null, extra3: Any? = null, faceType: Any? = null, fromPageId: Any? = null,
        function: Any? = null, functionCode: Any? = null, gender: Any? = null, genderType: Any? = null,
        iChapterId: Any? = null, intoFront: Any? = null, item_type: Any? = null, label: Any? = null,
        materialType: Any? = null, me: Any? = null, module: Any? = null, name: Any? = null,
        orientationType: Any? = null, page: Any? = null, pageId: Any? = null, pageInfo: Any? = null,
        pageTitle: Any? = null, pageType: Any? = null, para11: Any? = null, para2: Any? = null,
        parentPage: Any? = null, position: Any? = null, prompt: Any? = null, resName: Any? = null,
        reserve7: Any? = null, resid: Any? = null, resourceName: Any? = null, sceneName: Any? = null,
        source: Any? = null, style: Any? = null, target: Any? = null, trackAction: Any? = null,
        trackComponent: Any? = null, trackFrom: Any? = null, trackGrainyness: Any? = null,
        trackLabel: Any? = null, trackModuleName: Any? = null, trackModuleType: Any? = null,
        trackPage: Any? = null, trackSource: Any? = null, vErrorMsg: Any? = null, videoId: Any? = null,
        videoName: Any? = null, videoNo: Any? = null, 功能场景5它: Any? = null, 功能场景id它: Any? = null,
        用户行为3它: Any? = null): JSONObject =
        properties(values, listOf("action" to action, "am" to am, "behavior_type" to behavior_type,
            "block" to block, "cSpendDuration" to cSpendDuration, "category" to category,
            "categoryName" to categoryName, "code" to code, "content" to content, "dialogName" to dialogName,
            "enterName" to enterName, "entry" to entry, "event" to event, "eventCode" to eventCode,
            "eventModule" to eventModule, "eventName" to eventName, "eventPage" to eventPage,
            "eventPosition" to eventPosition, "eventScence" to eventScence, "eventType" to eventType,
            "execId" to execId, "extFeedbackType" to extFeedbackType, "extFuncType" to extFuncType,
            "extName" to extName, "extra3" to extra3, "faceType" to faceType, "fromPageId" to fromPageId,
            "function" to function, "functionCode" to functionCode, "gender" to gender,
            "genderType" to genderType, "iChapterId" to iChapterId, "intoFront" to intoFront,
            "item_type" to item_type, "label" to label, "materialType" to materialType, "me" to me,
            "module" to module, "name" to name, "orientationType" to orientationType, "page" to page,
            "pageId" to pageId, "pageInfo" to pageInfo, "pageTitle" to pageTitle, "pageType" to pageType,
            "para11" to para11, "para2" to para2, "parentPage" to parentPage, "position" to position,
            "prompt" to prompt, "resName" to resName, "reserve7" to reserve7, "resid" to resid,
            "resourceName" to resourceName, "sceneName" to sceneName, "source" to source, "style" to style,
            "target" to target, "trackAction" to trackAction, "trackComponent" to trackComponent,
            "trackFrom" to trackFrom, "trackGrainyness" to trackGrainyness, "trackLabel" to trackLabel,
            "trackModuleName" to trackModuleName, "trackModuleType" to trackModuleType,
            "trackPage" to trackPage, "trackSource" to trackSource, "vErrorMsg" to vErrorMsg,
            "videoId" to videoId, "videoName" to videoName, "videoNo" to videoNo, "功能场景5它" to 功能场景5它,
            "功能场景id它" to 功能场景id它, "用户行为3它" to 用户行为3它))

    /**
     * Same rule as build: positional values are keyed by index and named ones by name. A null
     * argument adds no key.
     */
    fun buildEventParams(vararg values: Any?, button_id: Any? = null, combine_progress: Any? = null,
        dialog_id: Any? = null, haidai_gender: Any? = null, haidai_shape: Any? = null, operate_id: Any? = null,
        page_id: Any? = null, sceneName: Any? = null, sceneTag: Any? = null, scene_code: Any? = null,
        扩13: Any? = null, 来源: Any? = null): JSONObject =
        properties(values, listOf("button_id" to button_id, "combine_progress" to combine_progress,
            "dialog_id" to dialog_id, "haidai_gender" to haidai_gender, "haidai_shape" to haidai_shape,
            "operate_id" to operate_id, "page_id" to page_id, "sceneName" to sceneName, "sceneTag" to sceneTag,
            "scene_code" to scene_code, "扩13" to 扩13, "来源" to 来源))

    /**
     * The largest set of named properties. A value passed both positionally and by name appears
     * twice, under its index and under its name.
     */
    fun buildParams(vararg values: Any?, action: Any? = null, actionName: Any? = null,
        activityEnter: Any? = null, aecId: Any? = null, algExpName: Any? = null, bCntntId: Any? = null,
        bCntntTab: Any? = null, bMsgKey: Any? = null, bMsgKind: Any? = null, cate: Any? = null,
        categoryName: Any? = null, code: Any? = null, description: Any? = null, destinationTab: Any? = null,
        duration: Any? = null, el_name: Any? = null, entranceCode: Any? = null, eventModule: Any? = null,
        eventName: Any? = null, eventPage: Any? = null, eventParam: Any? = null, eventSubPage: Any? = null,
        eventTag: Any? = null, eventType: Any? = null, execId: Any? = null, extName: Any? = null,
        extra: Any? = null, faceType: Any? = null, functionName: Any? = null, gender: Any? = null,
        genderSel: Any? = null, goodName: Any? = null, materialId: Any? = null, materialName: Any? = null,
        mchChannelName: Any? = null, modeId: Any? = null, module: Any? = null, nicePayType: Any? = null,
        objectId: Any? = null, orderId: Any? = null, page: Any? = null, pageEl: Any? = null,
        pageId: Any? = null, pageInfo: Any? = null, pageScene: Any? = null, pageTitle: Any? = null,
        position: Any? = null, reportSex: Any? = null, scene: Any? = null, sceneCode: Any? = null,
        sceneName: Any? = null, sex: Any? = null, share: Any? = null, subName: Any? = null,
        target: Any? = null, templateId: Any? = null, unlockType: Any? = null, videoNo: Any? = null,
        vipLable: Any? = null, sub_module: Any? = null, scene_name: Any? = null, scene_detail: Any? = null,
        content_type: Any? = null, moduleId: Any? = null, element: Any? = null, title: Any? = null,
        pageHref: Any? = null, pagePara: Any? = null, pageSource: Any? = null, eventPara: Any? = null): JSONObject =
        properties(values, listOf("action" to action, "actionName" to actionName,
            "activityEnter" to activityEnter, "aecId" to aecId, "algExpName" to algExpName,
            "bCntntId" to bCntntId, "bCntntTab" to bCntntTab, "bMsgKey" to bMsgKey, "bMsgKind" to bMsgKind,
            "cate" to cate, "categoryName" to categoryName, "code" to code, "description" to description,
            "destinationTab" to destinationTab, "duration" to duration, "el_name" to el_name,
            "entranceCode" to entranceCode, "eventModule" to eventModule, "eventName" to eventName,
            "eventPage" to eventPage, "eventParam" to eventParam, "eventSubPage" to eventSubPage,
            "eventTag" to eventTag, "eventType" to eventType, "execId" to execId, "extName" to extName,
            "extra" to extra, "faceType" to faceType, "functionName" to functionName, "gender" to gender,
            "genderSel" to genderSel, "goodName" to goodName, "materialId" to materialId,
            "materialName" to materialName, "mchChannelName" to mchChannelName, "modeId" to modeId,
            "module" to module, "nicePayType" to nicePayType, "objectId" to objectId, "orderId" to orderId,
            "page" to page, "pageEl" to pageEl, "pageId" to pageId, "pageInfo" to pageInfo,
            "pageScene" to pageScene, "pageTitle" to pageTitle, "position" to position,
            "reportSex" to reportSex, "scene" to scene, "sceneCode" to sceneCode, "sceneName" to sceneName,
            "sex" to sex, "share" to share, "subName" to subName, "target" to target,
            "templateId" to templateId, "unlockType" to unlockType, "videoNo" to videoNo,
            "vipLable" to vipLable, "sub_module" to sub_module, "scene_name" to scene_name,
            "scene_detail" to scene_detail, "content_type" to content_type, "moduleId" to moduleId,
            "element" to element, "title" to title, "pageHref" to pageHref, "pagePara" to pagePara,
            "pageSource" to pageSource, "eventPara" to eventPara))

    /**
     * Same shape as the other builders. Only non-null arguments become keys.
     */
    fun buildProperties(vararg values: Any?, activityEnter: Any? = null, activityId: Any? = null,
        algExpName: Any? = null, elementId: Any? = null, method: Any? = null, moduleId: Any? = null,
        nicePayType: Any? = null, objectId: Any? = null, pageId: Any? = null, scene: Any? = null,
        source: Any? = null, sourceObjectType: Any? = null): JSONObject =
        properties(values, listOf("activityEnter" to activityEnter, "activityId" to activityId,
            "algExpName" to algExpName, "elementId" to elementId, "method" to method, "moduleId" to moduleId,
            "nicePayType" to nicePayType, "objectId" to objectId, "pageId" to pageId, "scene" to scene,
            "source" to source, "sourceObjectType" to sourceObjectType))

    /**
     * Despite its name, this copies nothing. It builds a new object from its arguments like the
     * other builders.
     */
    fun copy(vararg values: Any?, actionId: Any? = null, buyType: Any? = null, event: Any? = null,
        eventResult: Any? = null, eventStyle: Any? = null, eventStyleID: Any? = null, extField: Any? = null,
        extName: Any? = null, goodsName: Any? = null, moduleName: Any? = null, page: Any? = null,
        pageName: Any? = null, pageTitle: Any? = null, payTypeDes: Any? = null, price: Any? = null,
        rootID: Any? = null, sourceID: Any? = null, subPage: Any? = null, tradeNo: Any? = null,
        userGender: Any? = null): JSONObject =
        properties(values, listOf("actionId" to actionId, "buyType" to buyType, "event" to event,
            "eventResult" to eventResult, "eventStyle" to eventStyle, "eventStyleID" to eventStyleID,
            "extField" to extField, "extName" to extName, "goodsName" to goodsName, "moduleName" to moduleName,
            "page" to page, "pageName" to pageName, "pageTitle" to pageTitle, "payTypeDes" to payTypeDes,
            "price" to price, "rootID" to rootID, "sourceID" to sourceID, "subPage" to subPage,
            "tradeNo" to tradeNo, "userGender" to userGender))

    /**
     * Builds a new properties object. Any argument left out or passed as null adds no key.
     */
    fun create(vararg values: Any?, acceptStyle: Any? = null, action: Any? = null, destPage: Any? = null,
        errorTag: Any? = null, extend: Any? = null, funModule: Any? = null, gender: Any? = null,
        toName: Any? = null, tonyId: Any? = null, unLockTony: Any? = null,
        userType: Any? = null): JSONObject =
        properties(values, listOf("acceptStyle" to acceptStyle, "action" to action, "destPage" to destPage,
            "errorTag" to errorTag, "extend" to extend, "funModule" to funModule, "gender" to gender,
            "toName" to toName, "tonyId" to tonyId, "unLockTony" to unLockTony, "userType" to userType))

    /**
     * The single named key is actionName. Everything else must be passed positionally.
     */
    fun createEvent(vararg values: Any?, actionName: Any? = null): JSONObject =
        properties(values, listOf("actionName" to actionName))

    fun createEventParams(vararg values: Any?, appName: Any? = null, formulaId: Any? = null): JSONObject =
        properties(values, listOf("appName" to appName, "formulaId" to formulaId))

    fun level3Event(vararg values: Any?, option: Any? = null): JSONObject =
        properties(values, listOf("option" to option))

    fun makeEvent(vararg values: Any?, eventType: Any? = null, scene: Any? = null): JSONObject =
        properties(values, listOf("eventType" to eventType, "scene" to scene))

    /**
     * Same shape as build. Only non-null arguments become keys, and names keep their exact
     * spelling.
     */
    fun createGestureClickEvent(vararg values: Any?, avId: Any? = null, avName: Any? = null,
        clickObjectCategoryName: Any? = null, consumeTime: Any? = null, elementContent: Any? = null,
        elementId: Any? = null, elementName: Any? = null, eventType: Any? = null, pageName: Any? = null,
        sceneId: Any? = null, unlockType: Any? = null, userState: Any? = null): JSONObject =
        properties(values, listOf("avId" to avId, "avName" to avName,
            "clickObjectCategoryName" to clickObjectCategoryName, "consumeTime" to consumeTime,
            "elementContent" to elementContent, "elementId" to elementId, "elementName" to elementName,
            "eventType" to eventType, "pageName" to pageName, "sceneId" to sceneId, "unlockType" to unlockType,
            "userState" to userState))

    /**
     * The one place properties are assembled. Positional keys come first, then named ones, and
     * nulls are always left out.
     */
    private fun properties(values: Array<out Any?>, named: List<Pair<String, Any?>>): JSONObject {
        val json = JSONObject()
        // A null is skipped, but its index is still counted. Example: build(null, "x") gives
        // {"1":"x"}, not {"0":"x"}.
        values.forEachIndexed { index, value -> if (value != null) json.put(index.toString(), value) }
        // No named key is a digit string, so named and positional keys never collide. A NaN or
        // infinite number makes put throw JSONException.
        named.forEach { (key, value) -> if (value != null) json.put(key, value) }
        return json
    }
}
