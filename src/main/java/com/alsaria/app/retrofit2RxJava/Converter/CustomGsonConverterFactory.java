/*
 * Retrofit converter factory using Gson. Request objects go out as JSON with a UTF-8 JSON media
 * type. Each response body is first read as an HttpStatus envelope: when isCodeInvalid reports
 * failure, an ApiException with the server's bizCode, code and message is thrown; otherwise the
 * same text is parsed into the type the call declared.
 */
package com.alsaria.app.retrofit2RxJava.Converter;

import com.alsaria.app.retrofit2RxJava.bean.HttpStatus;
import com.alsaria.app.retrofit2RxJava.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson both ways; an answer whose status is not a success becomes an ApiException carrying the
 * server's bizCode, code and message.
 */
public class CustomGsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws java.io.IOException {
                // string() reads and closes the body, so it can be read only once; both parses
                // below use this saved text.
                String body = value.string();
                // This parse only checks the status fields; the full object is parsed afterwards.
                HttpStatus status = gson.fromJson(body, HttpStatus.class);
                if (status.isCodeInvalid()) {
                    throw new ApiException(status.getBizCode(), status.getCode(), status.getMessage());
                }
                return gson.fromJson(body, type);
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // Serializing with the declared type keeps generic type information that
                // value.getClass() would lose.
                return RequestBody.create(MEDIA_TYPE, gson.toJson(value, type));
            }
        };
    }
}
