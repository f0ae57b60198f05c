/*
 * Builds and sends every server request this app makes. Each public method puts its arguments into
 * a string map, turns that map into JSON with fastjson, wraps the JSON in a shared envelope of
 * form fields, and passes it to the static Network helper together with the caller's
 * NetworkCallback. Two envelope builders read session values from the cache of the Application
 * object held in the weak reference: configParam fills plain form maps, and configParamPic fills
 * multipart maps of RequestBody parts for uploads. configTvParam uses only the command, the
 * company and a fixed key, and its requests go out through Network.resuestTv. No method returns
 * data; results arrive only through the callback, and each call's own Context goes to Network
 * rather than the stored one.
 */
package com.obrinex.data.actions;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.obrinex.data.api.Network;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.app.YKApp;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Apart from the weak context reference, this class keeps no state. Each method creates new
 * payload and envelope maps on every call, so no values from one request carry over into the next.
 */
public class AppActionImpl implements AppAction {
    /**
     * Read again by configParam and configParamPic each time they build an envelope. It is a weak
     * reference, so this object does not keep the context alive. The referent must still be
     * reachable when a request is built, or the casts below receive null.
     */
    private WeakReference<Context> contextWeakReference;

    /**
     * The context given here must be the YKApp application instance. The envelope builders cast it
     * to YKApp, so any other Context type compiles but throws ClassCastException on the first
     * request that reads cached session data.
     */
    public AppActionImpl(Context context) {
        this.contextWeakReference = new WeakReference<>(context);
    }

    /**
     * Forwards the tag unchanged to Network. Which in-flight requests match the tag is decided
     * there, not here.
     */
    @Override
    public void cancelRequest(Object tag) {
        Network.cancelRequest(tag);
    }

    public void openDebug(boolean isDebug) {
        Network.openDebug(isDebug);
    }

    /**
     * Fills the caller's map in place with nine envelope fields and returns nothing. Callers
     * always pass a newly created HashMap, so no earlier keys get in the way. The payload arrives
     * as an already serialized JSON string, which means the server receives JSON nested as a
     * string value inside the form. The remaining fields come from the YKApp cache at the moment
     * of the call, so a token refreshed in the cache appears in the next request without
     * rebuilding this object.
     */
    private void configParam(String cmd, String json, Map<String, Object> param) {
        // The context is read once and reused for every cache lookup below. If the weak referent
        // has been cleared, this is null and the first cast-and-call fails.
        Context context = contextWeakReference.get();
        param.put("command", cmd);
        param.put("macaddr", ((YKApp) context).getCacheApi().getMacAddr());
        param.put("version", ((YKApp) context).getCacheApi().getVersion());
        param.put("token", ((YKApp) context).getCacheApi().getToken());
        param.put("company", ((YKApp) context).getCacheApi().getFcompanyId());
        // Here json is whatever the calling method serialized. For example, getMdDetail with id
        // "7" places the string {"fid":"7"} here, not a nested object.
        param.put("object", json);
        param.put("appId", "eco");
        param.put("timeStamp", "");
        // The device model and carrier are packed into a second map and serialized on their own.
        // With model "M1" and carrier "C1", the model field becomes the string
        // {"model":"M1","carrier":"C1"}, JSON nested inside the form just like the object field.
        Map<String, String> modelParams = new HashMap<>();
        modelParams.put("model", ((YKApp) context).getCacheApi().getModel());
        modelParams.put("carrier", ((YKApp) context).getCacheApi().getCarrier());
        param.put("model", JSON.toJSONString(modelParams));
    }

    /**
     * Multipart counterpart of configParam. Each value is wrapped in a text/plain RequestBody and
     * written into the caller's map, which already holds the file parts to upload. Envelope keys
     * overwrite any caller entries with the same name. Unlike configParam, no macaddr part is
     * added. The map must not be null, since put is called on it directly.
     */
    private void configParamPic(String cmd, String json, Map<String, RequestBody> param) {
        Context context = contextWeakReference.get();
        // A new MediaType is parsed for every part. Each field becomes its own plain-text part, so
        // the server reads these parts as ordinary form values next to the binary ones.
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), cmd);
        param.put("command", body);
        param.put("version", RequestBody.create(MediaType.parse("text/plain"), ((YKApp) context).getCacheApi().getVersion()));
        param.put("token", RequestBody.create(MediaType.parse("text/plain"), ((YKApp) context).getCacheApi().getToken()));
        param.put("company", RequestBody.create(MediaType.parse("text/plain"), ((YKApp) context).getCacheApi().getFcompanyId()));
        // The serialized payload travels as one text part. For uploadOutImgs with id "9", this
        // part's body is {"fid":"9"}.
        param.put("object", RequestBody.create(MediaType.parse("text/plain"), json));
        param.put("appId", RequestBody.create(MediaType.parse("text/plain"), "eco"));
        param.put("timeStamp", RequestBody.create(MediaType.parse("text/plain"), ""));

        // Same nested model and carrier JSON as in configParam, but sent as a text part instead of
        // a plain map value.
        Map<String, String> modelParams = new HashMap<>();
        modelParams.put("model", ((YKApp) context).getCacheApi().getModel());
        modelParams.put("carrier", ((YKApp) context).getCacheApi().getCarrier());
        param.put("model", RequestBody.create(MediaType.parse("text/plain"), JSON.toJSONString(modelParams)));
    }


    /**
     * Builds the envelope for TV requests without reading the context or the YKApp cache. That
     * makes it the only builder that does not depend on the weak reference being alive. It writes
     * exactly four keys: command, company, object and a fixed key.
     */
    private void configTvParam(String cmd, String company, String json, Map<String, Object> param) {
        param.put("command", cmd);
        param.put("company", company);
        param.put("object", json);
        // The same literal key value is sent with every TV request. Nothing from the session cache
        // is added.
        param.put("key", "YOUR_TV_API_KEY");
    }

    /**
     * Gated by isOnline. When it is false, no request is built and onFail is called at once, on
     * the calling thread, with a fixed cancellation message. When it is true, fcompid goes into
     * the object field as given, without JSON encoding, unlike the methods that serialize a map
     * first.
     */
    @Override
    public void fetchData(final Context context, boolean isOnline, String fcompid, String cmd, String url, NetworkCallback NCB) {
        if (isOnline) {
            HashMap<String, Object> param = new HashMap<>();
            configParam(cmd, fcompid, param);
            // A successful dispatch means the callback is driven by Network; this method does not
            // wait for the result.
            Network.resuest(context, url, param, NCB);
        } else {
            // The failure is reported through the same callback the network path would use, so
            // callers need only one result handler for both outcomes.
            NCB.onFail(context, "请求被取消");
        }
    }

    /**
     * Generic entry point: the caller picks both the command and the payload map. The map is a raw
     * type, so its values may be any objects fastjson can serialize, not only strings.
     */
    @Override
    public void requestData(final Context context, String url, String cmd, Map object, NetworkCallback NCB) {
        // A null map is replaced by an empty one, so the object field is always a JSON object. A
        // null map sends {}, and a map with key a and value 1 sends {"a":1}.
        String json = JSON.toJSONString(object == null ? new HashMap() : object);
        HashMap<String, Object> param = new HashMap<>();
        configParam(cmd, json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Same null handling as requestData, but built with configTvParam and sent through
     * Network.resuestTv. TV requests therefore carry the company given by the caller instead of
     * the cached company id, and no token, version or model fields.
     */
    @Override
    public void requestTvData(Context context, String url, String cmd, String company, Map object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object == null ? new HashMap() : object);
        HashMap<String, Object> param = new HashMap<>();
        configTvParam(cmd, company, json, param);
        Network.resuestTv(context, url, param, NCB);
    }

    /**
     * Sends command 20302 with an empty payload. The empty HashMap serializes to {}, so the server
     * receives an empty JSON object rather than a missing field.
     */
    @Override
    public void getMdLists(final Context context, String url, NetworkCallback NCB) {
        Map object = new HashMap<>();
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20302", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * The caller's map is serialized as given, with no null check and no added keys. All payload
     * content comes from the caller. This is the add counterpart, with command 20303.
     */
    @Override
    public void addMd(final Context context, Map<String, String> object, String url, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20303", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Same shape as addMd but with command 20306. The caller's map must already contain whatever
     * the server needs to identify the record.
     */
    @Override
    public void editMd(final Context context, Map<String, String> object, String url, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20306", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Builds the payload from the id plus a fixed fdeleteflag of "0". With id "12" the object
     * field is {"fid":"12","fdeleteflag":"0"}, in whatever key order the HashMap produces. The
     * same fixed flag appears in delDhOrder and delCgOrder.
     */
    @Override
    public void deleteMd(final Context context, String id, String url, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id);
        object.put("fdeleteflag", "0");
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20307", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * One-key lookup by fid under command 20305. A null id is placed in the map as-is, without
     * conversion to an empty string.
     */
    @Override
    public void getMdDetail(final Context context, String id, String url, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20305", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * A null key becomes an empty string, so fvalue is always a string. The page number is
     * concatenated into text: page 2 is sent as "2", not as a JSON number.
     */
    @Override
    public void queryMdOrders(final Context context, String url, String key, int pageNumber, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", key == null ? "" : key);
        object.put("pageNumber", pageNumber + "");
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20300", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Empty payload under command 20408, the same pattern as getMdLists.
     */
    @Override
    public void getOrderHomeInfo(final Context context, String url, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20408", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * The date goes into fbizdate unconverted. The caller supplies it already formatted as a
     * string, and this method does not parse or check it.
     */
    @Override
    public void getGZInfo(final Context context, String url, String date, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", date);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20601", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Takes no filter from the caller. fvalue is fixed to an empty string and ftype to "1", so
     * every call sends the same payload.
     */
    @Override
    public void getOrderCompanys(final Context context, String url, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", "");
        object.put("ftype", "1");
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("10015", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single-fid lookup under command 20404. The id is not null-guarded.
     */
    @Override
    public void getOrderDetail(final Context context, String url, String id, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20404", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Delete pattern shared with deleteMd: the fid plus a fixed fdeleteflag of "0", under command
     * 20407.
     */
    @Override
    public void delDhOrder(final Context context, String url, String id, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id);
        object.put("fdeleteflag", "0");
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20407", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Forwards the caller's map under command 20405. Whether it saves or submits depends on the
     * map's content, not on this method.
     */
    @Override
    public void saveOrSubmitOrder(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20405", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Edit counterpart using command 20406, with the caller's map forwarded unchanged.
     */
    @Override
    public void editDhOrder(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20406", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * The caller supplies the command, so one method serves several list endpoints with a shared
     * payload of page, text filter and date range. The int page number goes through
     * String.valueOf, so 1 becomes "1".
     */
    @Override
    public void getOrderLists(final Context context, String url, String command, int pageNumber, String fvalue, String sdate, String edate, int ftradetype, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("pageNumber", String.valueOf(pageNumber));
        object.put("fvalue", fvalue);
        object.put("fbegindate", sdate);
        object.put("fenddate", edate);

        // fbiztype is sent only for command 20701; for every other command the ftradetype argument
        // is ignored. With command "20701" and ftradetype 3, the payload gains "fbiztype":"3".
        // command must be non-null, or equals throws before any request is built.
        if (command.equals("20701")) {
            object.put("fbiztype", String.valueOf(ftradetype));
        }

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam(command, json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Sends three caller values under command 20502: fid, fvehicle and fphone. None of them is
     * null-guarded.
     */
    @Override
    public void confirmTradeOrder(final Context context, String url, String id, String phone, String vehicle, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id);
        object.put("fvehicle", vehicle);
        object.put("fphone", phone);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20502", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single text filter under command 20410. fvalue is passed unconverted, so null stays null in
     * the map.
     */
    @Override
    public void getZqMemberLists(final Context context, String url, String fvalue, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20410", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Uses the keys value and value4 instead of the fvalue naming used elsewhere. Both nulls
     * become empty strings before serialization.
     */
    @Override
    public void getShrInfoLists(final Context context, String url, String fvalue, String value4, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("value", fvalue == null ? "" : fvalue);
        object.put("value4", value4 == null ? "" : value4);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20411", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * A null code is turned into an empty string so the payload always has a string code field.
     */
    @Override
    public void queryCodeLists(final Context context, String url, String code, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("code", code == null ? "" : code);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("10019", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * A null phone is sent as an empty string instead of null. Any rejection of an empty number
     * happens outside this method.
     */
    @Override
    public void getSmsCode(final Context context, String url, String phone, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fphone", phone == null ? "" : phone);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("10018", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Sends the caller's map of user fields under command 10014. The session token added by
     * configParam travels with it.
     */
    @Override
    public void modifyUserInfo(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("10014", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * isMove selects the command: true sends 20800, false sends 20700. The other arguments go into
     * the same four payload keys either way. fvalue and fcompanyid are not null-guarded, while the
     * two ints become decimal strings. For example, page 1, fvalue "a", type 2, company "c" and
     * isMove false send command 20700 with pageNumber "1" and fbiztype "2".
     */
    @Override
    public void queryCgGoodsLists(final Context context, String url, int pageNumber, String fvalue, int ftradetype, String fcompanyid, boolean isMove, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("pageNumber", String.valueOf(pageNumber));
        object.put("fvalue", fvalue);
        object.put("fbiztype", ftradetype + "");
        object.put("fcompanyid", fcompanyid);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam(isMove ? "20800" : "20700", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map under command 20702, paired with editCgOrder (20703) for the same kind of
     * record.
     */
    @Override
    public void saveOrSubmitCgOrder(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20702", json, param);
        Network.resuest(context, url, param, NCB);
    }

    @Override
    public void editCgOrder(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20703", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Same delete shape as delDhOrder, with fid plus a fixed fdeleteflag of "0", but command
     * 20704.
     */
    @Override
    public void delCgOrder(final Context context, String url, String fid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", fid);
        object.put("fdeleteflag", "0");
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20704", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single-fid detail lookup, command 20705.
     */
    @Override
    public void getCgOrderDetail(final Context context, String url, String fid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", fid);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20705", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * The int type is converted with String.valueOf and sent as fbiztype, for example 1 becomes
     * "1".
     */
    @Override
    public void queryCgHomeInfo(final Context context, String url, int ftradetype, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbiztype", String.valueOf(ftradetype));
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20709", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Null-guarded text filter under command 20706. The address delete and save methods below use
     * 20708 and 20707.
     */
    @Override
    public void queryShAddressLists(final Context context, String url, String fvalue, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20706", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Unlike the delete methods above, no fdeleteflag is added; the payload holds only the fid,
     * with null turned into an empty string.
     */
    @Override
    public void delAddress(final Context context, String url, String fid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", fid == null ? "" : fid);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20708", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * One command, 20707, for both add and edit; which one happens depends on the caller's map.
     */
    @Override
    public void addOrEditAddress(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20707", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * The trade type becomes the fbiztype string, as in queryCgHomeInfo, but under command 20109.
     */
    @Override
    public void queryXcpGoodsLists(final Context context, String url, int ftradetype, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbiztype", String.valueOf(ftradetype));
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20109", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded as a form request under command 20108. No file parts are involved,
     * despite the method name.
     */
    @Override
    public void uploadXcpInfo(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20108", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Same form-only pattern as uploadXcpInfo, with command 20107.
     */
    @Override
    public void uploadXcpTemplete(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20107", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * A null date becomes an empty string in fbizdate.
     */
    @Override
    public void querySalesOutInfo(final Context context, String url, String date, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", date == null ? "" : date);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20501", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Null-guarded fid lookup under command 20504.
     */
    @Override
    public void querySalesoutInfoDetail(final Context context, String url, String id, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20504", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Sends a multipart request. The caller's paramsParam holds the file parts and receives the
     * envelope parts added by configParamPic, so the caller's map is changed by this call.
     * paramsParam must be non-null; unlike addOrModifyContractAssay, this method does not replace
     * a null map.
     */
    @Override
    public void uploadOutImgs(final Context context, String url, String id, Map<String, RequestBody> paramsParam, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);
        String json = JSON.toJSONString(object);
        // The envelope must be added before updateImage is called, since the same map instance is
        // what Network sends.
        configParamPic("20505", json, paramsParam);
        Network.updateImage(context, url, paramsParam, NCB);
    }

    /**
     * Read counterpart of uploadOutImgs. It uses the ordinary form envelope and Network.resuest,
     * not the multipart path.
     */
    @Override
    public void getOutImgs(final Context context, String url, String id, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20506", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Same multipart flow as uploadOutImgs, but under command 20953. paramsParam is changed in
     * place and must not be null.
     */
    @Override
    public void uploadNewOutImgs(final Context context, String url, String id, Map<String, RequestBody> paramsParam, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);
        String json = JSON.toJSONString(object);
        configParamPic("20953", json, paramsParam);
        Network.updateImage(context, url, paramsParam, NCB);
    }

    /**
     * Read counterpart of uploadNewOutImgs, command 20954.
     */
    @Override
    public void getNewOutImgs(final Context context, String url, String id, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20954", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded as a form request under command 20507.
     */
    @Override
    public void uploadOutDetails(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20507", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Null-guarded fid lookup, command 20508.
     */
    @Override
    public void queryOutDetails(final Context context, String url, String id, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20508", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Date-filtered query under command 20509. Paired with vehicleDeals, which takes the same date
     * plus a code.
     */
    @Override
    public void queryVehicleCards(final Context context, String url, String date, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", date == null ? "" : date);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20509", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Sends the date, the code as fcarno, and the int type as fctl. For example, type 2 is sent as
     * "2". Nulls in the two strings become empty strings.
     */
    @Override
    public void vehicleDeals(final Context context, String url, String date, String code, int type, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", date == null ? "" : date);
        object.put("fcarno", code == null ? "" : code);

        object.put("fctl", String.valueOf(type));


        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20510", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Same payload as queryVehicleCards, with command 20951 instead of 20509.
     */
    @Override
    public void queryNewVehicleCards(final Context context, String url, String date, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", date == null ? "" : date);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20951", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Identical in shape to vehicleDeals, with only the command changed to 20952.
     */
    @Override
    public void vehicleNewDeals(final Context context, String url, String date, String code, int type, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", date == null ? "" : date);
        object.put("fcarno", code == null ? "" : code);

        object.put("fctl", String.valueOf(type));


        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20952", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * The argument named date is sent under the key ftype, and code under fvalue. Callers must
     * pass values that fit those keys, not what the parameter names suggest.
     */
    @Override
    public void queryBatchs(final Context context, String url, String date, String code, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("ftype", date == null ? "" : date);
        object.put("fvalue", code == null ? "" : code);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20801", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * The int type becomes ftype as a decimal string, and code is sent as fcompanyid.
     */
    @Override
    public void queryHatchers(final Context context, String url, int type, String code, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("ftype", type + "");
        object.put("fcompanyid", code == null ? "" : code);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("10021", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20803.
     */
    @Override
    public void saveOrSubmitJDInfo(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20803", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * The date argument is sent as fvalue and fvalue as fperiod. A null in either becomes an empty
     * string.
     */
    @Override
    public void queryJDInfos(final Context context, String url, String date, String fvalue, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", date == null ? "" : date);
        object.put("fperiod", fvalue == null ? "" : fvalue);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20802", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Null-guarded fid detail lookup, command 20804.
     */
    @Override
    public void queryJDAndCheckDetail(final Context context, String url, String id, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20804", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * The caller's status decides the action and is sent as a decimal fstatus, for example 4
     * becomes "4". A null remark is sent as an empty string.
     */
    @Override
    public void deleteOrBackJd(final Context context, String url, String id, int status, String fremark, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);
        object.put("fstatus", status + "");
        object.put("fremark", fremark == null ? "" : fremark);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20806", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20805.
     */
    @Override
    public void editJdAndCheck(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20805", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Two null-guarded filters, fvalue and fdeptid, under command 20807. queryHatchBoxs sends the
     * same shape under 20820.
     */
    @Override
    public void queryCheckInfos(final Context context, String url, String fvalue, String fdeptid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("fdeptid", fdeptid == null ? "" : fdeptid);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20807", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * ftype is always "3" here, so the caller controls only fcode. A null code becomes an empty
     * string.
     */
    @Override
    public void queryUrlsByFcode(final Context context, String url, String code, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("ftype", "3");
        object.put("fcode", code == null ? "" : code);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("10010", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Three null-guarded string filters under command 20808. fstatus is passed as text and not
     * converted.
     */
    @Override
    public void querySelectInfos(final Context context, String url, String fvalue, String fdeptid, String fstatus, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("fdeptid", fdeptid == null ? "" : fdeptid);
        object.put("fstatus", fstatus == null ? "" : fstatus);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20808", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * fstatus is always "3" for this revoke. The caller supplies only the fid and fclassid.
     */
    @Override
    public void revokeSelectEggs(final Context context, String url, String id, String fclassid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);
        object.put("fclassid", fclassid == null ? "" : fclassid);
        object.put("fstatus", "3");

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20810", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20809.
     */
    @Override
    public void saveOrSubmitSelectInfo(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20809", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Both filters are null-guarded. Unlike the envelope's cached company field, fcompanyid here
     * comes from the caller.
     */
    @Override
    public void queryBoilerCosts(final Context context, String url, String fcompanyid, String fbizdate, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fcompanyid", fcompanyid == null ? "" : fcompanyid);
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20308", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * One command, 20309, serves both add and edit; the caller's map decides which.
     */
    @Override
    public void addOrEditBoilerCosts(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20309", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20311.
     */
    @Override
    public void modifySDStock(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20311", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Same two-filter payload as queryCheckInfos, under command 20820.
     */
    @Override
    public void queryHatchBoxs(final Context context, String url, String fvalue, String fdeptid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("fdeptid", fdeptid == null ? "" : fdeptid);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20820", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Three string filters are null-guarded and the page is concatenated as text, so page 3 with
     * all nulls sends fvalue, fdeptid and fstatus as empty strings and pageNumber "3".
     */
    @Override
    public void queryZdSfLists(final Context context, String url, String fdeptid, String fvalue, String fstatus, int pageNumber, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("fdeptid", fdeptid == null ? "" : fdeptid);
        object.put("fstatus", fstatus == null ? "" : fstatus);

        object.put("pageNumber", pageNumber + "");

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20821", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20822.
     */
    @Override
    public void saveOrSubmitZdsf(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20822", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Null-guarded fid lookup, command 20823. editSfZdLpCcDetail (20824) and
     * delOrRevokeSfZdLpCcDetail (20825) act on the same id.
     */
    @Override
    public void querySfZdLpCcDetail(final Context context, String url, String id, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20823", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20824.
     */
    @Override
    public void editSfZdLpCcDetail(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20824", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * The int status decides between delete and revoke and is sent as a decimal string alongside
     * the null-guarded fid.
     */
    @Override
    public void delOrRevokeSfZdLpCcDetail(final Context context, String url, String id, int status, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);
        object.put("fstatus", status + "");

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20825", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Overload of the eight-argument queryCgGoodsLists, chosen by argument count. It always sends
     * command 20731 with only fvalue and pageNumber, so the isMove and trade-type branches of the
     * other overload do not apply.
     */
    @Override
    public void queryCgGoodsLists(final Context context, String url, int pageNumber, String fvalue, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("pageNumber", pageNumber + "");

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20731", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Paged and filtered query, command 20733. The argument order is filter then page, the reverse
     * of the five-argument queryCgGoodsLists.
     */
    @Override
    public void queryCgDemandsLists(final Context context, String url, String fvalue, int pageNumber, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("pageNumber", pageNumber + "");

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20733", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20732.
     */
    @Override
    public void submitCgDemand(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20732", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single null-guarded filter, command 20734.
     */
    @Override
    public void queryUnConfirmedDemands(final Context context, String url, String fvalue, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20734", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20735.
     */
    @Override
    public void confirmDemands(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20735", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Sends fid, the int fstatus as a decimal string and a reason. A null reason becomes an empty
     * string.
     */
    @Override
    public void backDemand(final Context context, String url, String fid, int fstatus, String freason, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", fid == null ? "" : fid);
        object.put("fstatus", fstatus + "");
        object.put("freason", freason == null ? "" : freason);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20736", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Empty payload {} under command 20737.
     */
    @Override
    public void queryDemandsAmt(final Context context, String url, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20737", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Paged supplier query. A null filter is sent as an empty string, and page 1 is sent as "1".
     */
    @Override
    public void queryCgSuppliers(final Context context, String url, int pageNumber, String fvalue, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("pageNumber", pageNumber + "");

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("10022", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Date and text filters, both null-guarded, under command 20321. savePqWeight's read
     * counterpart, queryPqWeightInfos, uses 20323.
     */
    @Override
    public void queryDtWeightInfos(final Context context, String url, String fbizdate, String fvalue, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);
        object.put("fvalue", fvalue == null ? "" : fvalue);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20321", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Multipart save. The caller's map becomes the object text part, and paramsParam receives the
     * envelope parts in place before upload. paramsParam must be non-null.
     */
    @Override
    public void saveDtWeight(final Context context, String url, Map<String, String> object, Map<String, RequestBody> paramsParam, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        configParamPic("20322", json, paramsParam);
        Network.updateImage(context, url, paramsParam, NCB);
    }

    /**
     * Same payload shape as queryDtWeightInfos, with command 20323.
     */
    @Override
    public void queryPqWeightInfos(final Context context, String url, String fbizdate, String fvalue, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);
        object.put("fvalue", fvalue == null ? "" : fvalue);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20323", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Multipart save with the same flow as saveDtWeight, under command 20324.
     */
    @Override
    public void savePqWeight(final Context context, String url, Map<String, String> object, Map<String, RequestBody> paramsParam, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        configParamPic("20324", json, paramsParam);
        Network.updateImage(context, url, paramsParam, NCB);
    }

    /**
     * Single null-guarded date filter, command 20325.
     */
    @Override
    public void queryQlInfos(final Context context, String url, String fbizdate, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20325", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Multipart save under command 20326. paramsParam must be non-null because configParamPic
     * writes into it.
     */
    @Override
    public void saveQl(final Context context, String url, Map<String, String> object, Map<String, RequestBody> paramsParam, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        configParamPic("20326", json, paramsParam);
        Network.updateImage(context, url, paramsParam, NCB);
    }

    /**
     * Date-filtered list, command 20740. queryAllCgOrderLists below pages by text filter instead.
     */
    @Override
    public void queryCgOrderLists(final Context context, String url, String fbizdate, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20740", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Paged text-filter query, command 20741.
     */
    @Override
    public void queryAllCgOrderLists(final Context context, String url, String fvalue, int pageNumber, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("pageNumber", pageNumber + "");

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20741", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * The supplier id and filter are null-guarded, and the page is sent as a decimal string.
     */
    @Override
    public void querySupplierProducts(final Context context, String url, String fvalue, String fsupplierid, int pageNumber, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("fsupplierid", fsupplierid == null ? "" : fsupplierid);

        object.put("pageNumber", pageNumber + "");

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20742", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20743.
     */
    @Override
    public void submitCgOrder(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20743", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * The int ftype becomes a decimal string next to the null-guarded date.
     */
    @Override
    public void queryCgOrderStore(final Context context, String url, String fbizdate, int ftype, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);
        object.put("ftype", ftype + "");

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20744", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Null-guarded fid lookup, command 20745.
     */
    @Override
    public void queryCgOrderStoreDetail(final Context context, String url, String fid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", fid == null ? "" : fid);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20745", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20746.
     */
    @Override
    public void saveCgOrderStore(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20746", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single null-guarded filter, command 10023.
     */
    @Override
    public void queryRowTypes(final Context context, String url, String fvalue, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("10023", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * The caller picks the command, and the payload is always a single fvalue. This lets any
     * fvalue-only endpoint be reached without a dedicated method. The command is not checked here.
     */
    @Override
    public void queryInfoByCommandId(final Context context, String url, String command, String fvalue, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam(command, json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single null-guarded fdeptid, command 20819.
     */
    @Override
    public void queryHatchManageHome(final Context context, String url, String fdeptid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fdeptid", fdeptid == null ? "" : fdeptid);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20819", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Two null-guarded filters, command 20830.
     */
    @Override
    public void queryFarmBuildings(final Context context, String url, String fvalue, String fbatchcnid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("fbatchcnid", fbatchcnid == null ? "" : fbatchcnid);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20830", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Three null-guarded filters under command 20831: text, date and fbatchcnid.
     */
    @Override
    public void queryCheckAceptLists(final Context context, String url, String fvalue, String fbizdate, String fbatchcnid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);
        object.put("fbatchcnid", fbatchcnid == null ? "" : fbatchcnid);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20831", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Null-guarded fid lookup, command 20832.
     */
    @Override
    public void queryCheckAceptDetail(final Context context, String url, String fid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", fid == null ? "" : fid);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20832", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20833.
     */
    @Override
    public void saveOrSubmitCheckAcept(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20833", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Shares command 20835 with submitCheckAcept; only the fixed fstatus differs. This one sends
     * "1", submit sends "2". Changing either literal changes which action the server performs.
     */
    @Override
    public void revokeCheckAcept(final Context context, String url, String fbatchcnid, String fbizdate, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);
        object.put("fbatchcnid", fbatchcnid == null ? "" : fbatchcnid);
        object.put("fstatus", "1");

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20835", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Same payload as revokeCheckAcept except fstatus is "2". For example, batch "B" on date "D"
     * sends {"fbizdate":"D","fbatchcnid":"B","fstatus":"2"}, with key order depending on the
     * HashMap.
     */
    @Override
    public void submitCheckAcept(final Context context, String url, String fbatchcnid, String fbizdate, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);
        object.put("fbatchcnid", fbatchcnid == null ? "" : fbatchcnid);
        object.put("fstatus", "2");

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20835", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Three null-guarded filters under command 20840, the same shape as queryCheckAceptLists.
     */
    @Override
    public void queryBreedInputLists(final Context context, String url, String fvalue, String fbizdate, String fbatchcnid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);
        object.put("fbatchcnid", fbatchcnid == null ? "" : fbatchcnid);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20840", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Null-guarded fid lookup, command 20841.
     */
    @Override
    public void queryBreedInputDetail(final Context context, String url, String fid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", fid == null ? "" : fid);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20841", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20842.
     */
    @Override
    public void saveBreedInput(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20842", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Shares command 20843 with submitBreedInput and sends fstatus "1"; submit sends "2". This is
     * the same pairing as the check-accept methods.
     */
    @Override
    public void revokeBreedInput(final Context context, String url, String fbatchcnid, String fbizdate, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);
        object.put("fbatchcnid", fbatchcnid == null ? "" : fbatchcnid);
        object.put("fstatus", "1");

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20843", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Same payload as revokeBreedInput, but with fstatus "2".
     */
    @Override
    public void submitBreedInput(final Context context, String url, String fbatchcnid, String fbizdate, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);
        object.put("fbatchcnid", fbatchcnid == null ? "" : fbatchcnid);
        object.put("fstatus", "2");

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20843", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Sends only the fid under command 20327. The new state is not part of the payload.
     */
    @Override
    public void modifyQuanlityState(final Context context, String url, String fid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", fid == null ? "" : fid);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20327", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Both filters are null-guarded, and the caller's company id goes into the payload separately
     * from the cached envelope company.
     */
    @Override
    public void queryWareHouses(final Context context, String url, String companyid, String fvalue, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fcompanyid", companyid == null ? "" : companyid);
        object.put("fvalue", fvalue == null ? "" : fvalue);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("10020", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Two null-guarded strings, fcity and ftype, under command 10026. Like every request here, it
     * goes to the caller's URL with the full session envelope.
     */
    @Override
    public void queryCityWeather(final Context context, String url, String fcity, String ftype, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fcity", fcity == null ? "" : fcity);
        object.put("ftype", ftype == null ? "" : ftype);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("10026", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Paged filter query, command 20328. queryAssayContracts (20329) has the same shape.
     */
    @Override
    public void queryAssayLists(final Context context, String url, int pageNumber, String fvalue, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("pageNumber", pageNumber + "");
        object.put("fvalue", fvalue == null ? "" : fvalue);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20328", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Same payload shape as queryAssayLists, with command 20329.
     */
    @Override
    public void queryAssayContracts(final Context context, String url, int pageNumber, String fvalue, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("pageNumber", pageNumber + "");
        object.put("fvalue", fvalue == null ? "" : fvalue);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20329", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * The only multipart method that accepts a null part map. It creates an empty one so the
     * request can be sent with envelope parts only, for example when no file is attached.
     */
    @Override
    public void addOrModifyContractAssay(final Context context, String url, Map<String, String> object, Map<String, RequestBody> paramsParam, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        // Without this replacement, configParamPic would throw when it calls put on null.
        if (paramsParam == null) {
            paramsParam = new HashMap<>();
        }
        configParamPic("20330", json, paramsParam);
        Network.updateImage(context, url, paramsParam, NCB);
    }

    /**
     * Two null-guarded fields, fzddate and fparentid, under command 20818.
     */
    @Override
    public void queryZdLastSjl(Context context, String url, String fzddate, String fparentid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fzddate", fzddate == null ? "" : fzddate);
        object.put("fparentid", fparentid == null ? "" : fparentid);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20818", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Paged query with text and batch filters. Page 5 is sent as "5".
     */
    @Override
    public void queryJdLists(Context context, String url, String fvalue, int pageNumber, String fbatchcnid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("pageNumber", pageNumber + "");

        object.put("fbatchcnid", fbatchcnid == null ? "" : fbatchcnid);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20828", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Sends command 20313 with an empty payload, exactly like downloadSDConfigs, so the two
     * methods produce identical requests.
     */
    @Override
    public void querySDStockConfigs(Context context, String url, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20313", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Two null-guarded keys, fcompanyid and fwhcode, under command 20310.
     */
    @Override
    public void querySDStock(Context context, String url, String fcompanyid, String fwhcode, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fcompanyid", fcompanyid == null ? "" : fcompanyid);
        object.put("fwhcode", fwhcode == null ? "" : fwhcode);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20310", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single null-guarded fwhcode, command 20312.
     */
    @Override
    public void querySDStockInfos(Context context, String url, String fwhcode, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fwhcode", fwhcode == null ? "" : fwhcode);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20312", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Same command and empty payload as querySDStockConfigs; the two differ only in the caller's
     * URL and callback.
     */
    @Override
    public void downloadSDConfigs(Context context, String url, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20313", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20314.
     */
    @Override
    public void uploadSDConfigs(Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20314", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single null-guarded fnumber, command 20911.
     */
    @Override
    public void queryRFIDInfo(Context context, String url, String fnumber, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fnumber", fnumber == null ? "" : fnumber);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20911", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20912.
     */
    @Override
    public void saveRFID(Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20912", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Empty payload {} under command 20913.
     */
    @Override
    public void queryRFIDLists(Context context, String url, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20913", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single null-guarded fproductid, command 20914.
     */
    @Override
    public void queryProductInfo(Context context, String url, String fproductid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fproductid", fproductid == null ? "" : fproductid);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20914", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20915.
     */
    @Override
    public void saveProduct(Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20915", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Empty payload {} under command 20917.
     */
    @Override
    public void queryWhouses(Context context, String url, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20917", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * fisfrozen is a string here and null-guarded. Other methods take it as an int and convert it.
     */
    @Override
    public void queryProductClasses(Context context, String url, String fisfrozen, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fisfrozen", fisfrozen == null ? "" : fisfrozen);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20918", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single null-guarded fmtlclassid, command 20916.
     */
    @Override
    public void queryProductsByClassId(Context context, String url, String fmtlclassid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fmtlclassid", fmtlclassid == null ? "" : fmtlclassid);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20916", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Six fields. The four strings are null-guarded, and the two ints are converted to decimal
     * text. For example, page 1 and fisfrozen 0 send "1" and "0".
     */
    @Override
    public void queryIntDetails(Context context, String url, String fvalue, int pageNumber, String fbizdate, int fisfrozen, String foptuser, String fstype, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("pageNumber", pageNumber + "");

        object.put("fbizdate", fbizdate == null ? "" : fbizdate);

        object.put("fisfrozen", fisfrozen + "");

        object.put("foptuser", foptuser == null ? "" : foptuser);

        object.put("fstype", fstype == null ? "" : fstype);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20921", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Summary counterpart of queryIntDetails. It drops the paging, text and operator filters and
     * keeps date, frozen flag and fstype.
     */
    @Override
    public void queryIntDetailsHz(Context context, String url, String fbizdate, int fisfrozen, String fstype, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);

        object.put("fisfrozen", fisfrozen + "");

        object.put("fstype", fstype == null ? "" : fstype);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20922", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Paged check-detail query, command 20924. The date is null-guarded.
     */
    @Override
    public void queryCheckDetails(Context context, String url, String fvalue, int pageNumber, String fbizdate, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("pageNumber", pageNumber + "");

        object.put("fbizdate", fbizdate == null ? "" : fbizdate);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20924", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Summary counterpart of queryCheckDetails, date only, command 20925.
     */
    @Override
    public void queryCheckDetailsHz(Context context, String url, String fbizdate, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20925", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * The int ftype is sent as a decimal string next to the null-guarded filter.
     */
    @Override
    public void queryLiveStock(Context context, String url, String fvalue, int ftype, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);

        object.put("ftype", ftype + "");

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20926", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20923.
     */
    @Override
    public void saveCheck(Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20923", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Sends the date and the int fisfrozen as text under command 20919. No other fields are added.
     */
    @Override
    public void uploadIntDetailsToEas(Context context, String url, String fbizdate, int fisfrozen, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);

        object.put("fisfrozen", fisfrozen + "");


        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20919", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single null-guarded date, command 21011.
     */
    @Override
    public void queryWorkReport(Context context, String url, String fbizdate, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("21011", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Both text fields and the date are null-guarded, and the int status is sent as decimal text.
     * For example, status 1 with null texts sends ftext_1 and ftext_2 as empty strings.
     */
    @Override
    public void saveWorkReport(Context context, String url, String fbizdate, String ftext_1, String ftext_2, int fstatus, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);
        object.put("ftext_1", ftext_1 == null ? "" : ftext_1);
        object.put("ftext_2", ftext_2 == null ? "" : ftext_2);
        object.put("fstatus", fstatus + "");
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("21012", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single null-guarded date, command 21013.
     */
    @Override
    public void queryMonthWorkReport(Context context, String url, String fbizdate, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("21013", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single null-guarded date, command 21014.
     */
    @Override
    public void querySchedule(Context context, String url, String fbizdate, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("21014", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 21015. modifySchedule uses 21016 and deleteSchedule
     * uses 21017.
     */
    @Override
    public void saveSchedule(Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("21015", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 21016.
     */
    @Override
    public void modifySchedule(Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("21016", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Null-guarded fid, command 21017. No delete flag is added.
     */
    @Override
    public void deleteSchedule(Context context, String url, String fid, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", fid == null ? "" : fid);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("21017", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Empty payload {} under command 21018.
     */
    @Override
    public void queryScheduleIds(Context context, String url, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("21018", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Empty payload {} under command 21019.
     */
    @Override
    public void queryScheduleDetails(Context context, String url, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("21019", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single null-guarded filter, command 10100.
     */
    @Override
    public void queryPersons(Context context, String url, String fvalue, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("10100", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Paged filter query, command 21020.
     */
    @Override
    public void queryWorkBoard(Context context, String url, String fvalue, int pageNumber, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("pageNumber", pageNumber + "");
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("21020", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single null-guarded fqrcode, command 20927.
     */
    @Override
    public void queryGoodsByQRCode(final Context context, String url, String fqrcode, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fqrcode", fqrcode == null ? "" : fqrcode);

        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20927", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20920.
     */
    @Override
    public void saveCPInt(final Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20920", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Same date payload as querySalesOutInfo, but under command 20930.
     */
    @Override
    public void queryNewSalesOutInfo(Context context, String url, String fbizdate, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20930", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Same fid payload as querySalesoutInfoDetail, but under command 20931.
     */
    @Override
    public void queryNewSalesoutInfoDetail(Context context, String url, String id, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20931", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Four null-guarded strings under command 20932. fisauto is passed as text, not as a boolean.
     */
    @Override
    public void queryTpStore(Context context, String url, String fid, String fvalue, String fport, String fisauto, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", fid == null ? "" : fid);
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("fport", fport == null ? "" : fport);
        object.put("fisauto", fisauto == null ? "" : fisauto);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20932", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Two null-guarded filters, fvalue and fbrand, under command 20928.
     */
    @Override
    public void queryProductStore(Context context, String url, String fvalue, String fbrand, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fvalue", fvalue == null ? "" : fvalue);
        object.put("fbrand", fbrand == null ? "" : fbrand);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20928", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20933.
     */
    @Override
    public void addWTOut(Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20933", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20934.
     */
    @Override
    public void modifyCPOut(Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20934", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Null-guarded fid lookup, command 20935.
     */
    @Override
    public void queryCPOutDetails(Context context, String url, String id, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20935", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Confirms by fid alone under command 20936. confirmCPSms adds a phone under 20937.
     */
    @Override
    public void confirmCPOut(Context context, String url, String id, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20936", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Null-guarded fid and phone under command 20937.
     */
    @Override
    public void confirmCPSms(Context context, String url, String id, String phone, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);
        object.put("fphone", phone == null ? "" : phone);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20937", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Caller's map forwarded under command 20929.
     */
    @Override
    public void confirmCPHT(Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20929", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Single null-guarded date, command 20710.
     */
    @Override
    public void queryFoodLists(Context context, String url, String fbizdate, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fbizdate", fbizdate == null ? "" : fbizdate);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20710", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * One command, 20711, for both add and edit.
     */
    @Override
    public void addOrEditFood(Context context, String url, Map<String, String> object, NetworkCallback NCB) {
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20711", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Null-guarded fid lookup, command 20910.
     */
    @Override
    public void queryCPIntDertail(Context context, String url, String id, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20910", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Empty payload {} under command 20941.
     */
    @Override
    public void queryStoreBoardInfo(Context context, String url, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20941", json, param);
        Network.resuest(context, url, param, NCB);
    }

    /**
     * Null-guarded fid and fvalue under command 20942.
     */
    @Override
    public void queryWhouseStore(Context context, String url, String id, String fvalue, NetworkCallback NCB) {
        Map<String, String> object = new HashMap<>();
        object.put("fid", id == null ? "" : id);
        object.put("fvalue", fvalue == null ? "" : fvalue);
        String json = JSON.toJSONString(object);
        HashMap<String, Object> param = new HashMap<>();
        configParam("20942", json, param);
        Network.resuest(context, url, param, NCB);
    }


}
