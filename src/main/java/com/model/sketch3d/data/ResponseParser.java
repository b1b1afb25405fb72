/*
 * Turns an HTTP response into the data part of a BaseResponse envelope. onParse rebuilds the
 * declared target type from the parser's type arguments, wraps it as BaseResponse of that type,
 * and reads the body as text. It deserializes that text with the Gson held by the converter
 * attached to the request, then checks the envelope's code and either returns its data or throws
 * RequestError.
 */
package com.model.sketch3d.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;

import converter.BodyConverter;

import decoding.BitmapDecoder;
import decoding.DecoderProvider;
import decoding.DecryptHelper;

import errors.ParseError;
import errors.RequestError;

import gsonconverter.JsonBodyConverter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Arrays;

import com.google.gson.reflect.TypeToken;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rxhttp.wrapper.parse.TypeParser;

import support.Helpers;

import types.ParameterizedResponseType;

public class ResponseParser<T> extends TypeParser<T> {
    public ResponseParser() {
    }

    public ResponseParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        Object result;
        Helpers.checkNotNullParameter(response, "response");
        Type[] types = this.types;
        Helpers.checkNotNullExpressionValue(types, "types");
        // Works on a copy so the parser's own type array is left unchanged.
        types = Arrays.copyOf(types, types.length);
        Helpers.checkNotNullParameter(types, "types");
        int index = types.length - 1;
        Type type = types[index];
        // Type arguments cannot be primitive, so a primitive last type is swapped for its wrapper
        // class, e.g. int becomes Integer; other types pass through unchanged.
        if ((type instanceof Class) && ((Class) type).isPrimitive()) {
            switch (((Class) type).getName()) {
                case "int":
                    type = Integer.class;
                    break;
                case "float":
                    type = Float.class;
                    break;
                case "void":
                    type = Void.class;
                    break;
                case "long":
                    type = Long.class;
                    break;
                case "short":
                    type = Short.class;
                    break;
                case "double":
                    type = Double.class;
                    break;
                case "boolean":
                    type = Boolean.class;
                    break;
                case "char":
                    type = Character.class;
                    break;
                case "byte":
                    type = Byte.class;
                    break;
            }
        }
        // Wraps the last type argument in the preceding ones, innermost first
        for (index--; index >= 0; index--) {
            // For types [List, User] this yields List<User>, which the next line wraps as
            // BaseResponse<List<User>>.
            type = new ParameterizedResponseType(types[index], type);
        }
        Type parameterizedResponseType = new ParameterizedResponseType(BaseResponse.class, type);
        ResponseBody body = Helpers.requireBody(response);
        if (parameterizedResponseType == ResponseBody.class) {
            try {
                result = Helpers.bufferBody(body);
            } finally {
                body.close();
            }
        } else {
            DecoderProvider decoderProvider = DecoderProvider.INSTANCE;
            decoderProvider.getClass();
            if (decoderProvider instanceof BitmapDecoder && parameterizedResponseType == Bitmap.class) {
                result = BitmapFactory.decodeStream(body.byteStream());
            } else {
                Request request = response.request();
                // Decryption is on unless the request carries the header data-decrypt with the
                // exact value false; a missing header counts as on.
                boolean decryptionResponse = !"false".equals(request.header("data-decrypt"));
                JsonBodyConverter responseBodyConverter = (JsonBodyConverter) BodyConverter.class.cast(request.tag(BodyConverter.class));
                // Calling getClass on the converter throws NullPointerException when the request
                // has no BodyConverter tag.
                responseBodyConverter.getClass();
                try {
                    // Reads the whole body into one string before any parsing.
                    String text = body.string();
                    if (decryptionResponse) {
                        // The text is passed on unchanged
                        DecryptHelper.INSTANCE.getClass();
                    }
                    if (parameterizedResponseType == String.class) {
                        result = text;
                    } else {
                        Gson gson = responseBodyConverter.gson;
                        gson.getClass();
                        result = gson.fromJson(text, TypeToken.get(parameterizedResponseType));
                        // A JSON null or an empty body deserializes to null, which is rejected
                        // here instead of being returned.
                        if (result == null) {
                            throw new IllegalStateException(("GsonConverter Could not deserialize body as " + parameterizedResponseType).toString());
                        }
                    }
                } finally {
                    // Runs even when reading or parsing throws, so the body is always released.
                    body.close();
                }
            }
        }
        BaseResponse baseResponse = (BaseResponse) result;
        // Data is read before the code check but returned only when the code is 200, where it may
        // still be null.
        T data = (T) baseResponse.getData();
        if (baseResponse.getCode() != 200) {
            // Codes other than 200 and 400 raise RequestError carrying the server's error text.
            if (baseResponse.getCode() != 400) {
                throw new RequestError(String.valueOf(baseResponse.getCode()), baseResponse.getErrors(), response);
            }
            // For 400, the specific error text saying the account login is not valid is replaced
            // with a fixed message asking the user to log in again; any other 400 error text is
            // passed through.
            if (Helpers.areEqual(baseResponse.getErrors(), "账户登录不合法")) {
                throw new RequestError(String.valueOf(baseResponse.getCode()), "验证信息已失效，请重新登录！", response);
            }
            throw new RequestError(String.valueOf(baseResponse.getCode()), baseResponse.getErrors(), response);
        }
        return data;
    }
}
