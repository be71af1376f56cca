package com.seltevik.tempvision.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seltevik.tempvision.mqtt.data.DownloadTempEntity;
import com.seltevik.tempvision.mqtt.data.MqttReceiveBaseModel;
import com.seltevik.tempvision.mqtt.data.ShareEntity;

/**
 * MQTT 消息与对象的转换；入参是收到的消息（toString 为 JSON 文本）。
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Reads code and data. Unlike Gson's default for an Object field (always Double), a whole
     * number in data that fits an int comes back as an Integer.
     */
    public static MqttReceiveBaseModel jsonToBaseObject(Object result) {
        JsonObject json = new JsonParser().parse(result.toString()).getAsJsonObject();
        JsonElement code = json.get("code");
        JsonElement data = json.get("data");
        Object value = null;
        if (data != null && data.isJsonPrimitive() && data.getAsJsonPrimitive().isNumber()) {
            double number = data.getAsDouble();
            value = number == (int) number ? (Object) (int) number : (Object) number;
        } else if (data != null) {
            value = GSON.fromJson(data, Object.class);
        }
        return new MqttReceiveBaseModel(code == null || code.isJsonNull() ? null : code.getAsString(), value);
    }

    public static DownloadTempEntity jsonToDownloadTempEntity(Object result) {
        return GSON.fromJson(result.toString(), DownloadTempEntity.class);
    }

    public static ShareEntity jsonToShareEntity(Object result) {
        return GSON.fromJson(result.toString(), ShareEntity.class);
    }

    /**
     * FORCED_EXIT (signed in elsewhere): posted as it came, a MqttReceiveBaseModel.
     */
    public static MqttReceiveBaseModel jsonToEixtEntity(Object result) {
        return jsonToBaseObject(result);
    }
}
