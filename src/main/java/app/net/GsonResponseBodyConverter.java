/*
 * Turns a response body into the requested type, but first reads the JSON envelope and throws
 * ApiException when error_code is non-zero or the envelope cannot be read.
 */
package app.net;

import app.rx.ApiException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;


    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * Throws an {@link ApiException} for a non-zero error_code before the body is parsed.
     */
    @Override
    public T convert(ResponseBody value) throws IOException {
        // A body can be read only once, so the text is kept and parsed twice: once as a JSONObject
        // for the envelope and once by the adapter.
        String response = value.string();
        try {
            JSONObject jsonObject = new JSONObject(response);
            int error_code = jsonObject.getInt("error_code");
            // getBoolean throws when "bol" is absent or not a boolean, so such a body fails with
            // code -1 even when error_code is 0.
            boolean bol = jsonObject.getBoolean("bol");
            if (error_code != 0) {
                String msg = jsonObject.getString("msg");
                throw new ApiException(error_code, msg);
            } else {
                return adapter.fromJson(response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON, or a missing error_code or msg, ends here as code -1 with the
            // parser's message appended.
            throw new ApiException(-1, "Json convert error[e:" + e.getMessage() + "]");
        } finally {
            value.close();
        }
    }


}
