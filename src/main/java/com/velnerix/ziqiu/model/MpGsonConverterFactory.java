package com.velnerix.ziqiu.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads each response body with the given Gson into the declared type. Any respcode passes
 * through: callers check it themselves. No request bodies are converted (the API has no @Body).
 */
public class MpGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    public static MpGsonConverterFactory create(Gson gson) {
        return new MpGsonConverterFactory(gson);
    }

    private MpGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return adapter.read(gson.newJsonReader(value.charStream()));
                } finally {
                    value.close();
                }
            }
        };
    }
}
