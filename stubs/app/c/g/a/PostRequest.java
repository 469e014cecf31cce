package c.g.a;

import android.os.Handler;
import android.os.Looper;

import c.g.a.c.e_2;
import c.g.a.j.g_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for OkGo's PostRequest: collects the params, posts them as a form, or as
 * multipart when a file is among them, and delivers the answer on the main looper.
 */
public class PostRequest<T> {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    private final String url;
    private final List<String[]> params = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();

    PostRequest(String url) {
        this.url = url;
    }

    /** The request's tag. */
    public PostRequest<T> a(Object tag) {
        return this;
    }

    public PostRequest<T> a(String key, Object value, boolean... isReplace) {
        if (value != null) {
            params.add(new String[]{key, String.valueOf(value)});
        }
        return this;
    }

    public PostRequest<T> a(String key, File file) {
        if (file != null) {
            files.add(new Object[]{key, file});
        }
        return this;
    }

    public PostRequest<T> a(String key, List<File> fileList) {
        if (fileList != null) {
            for (File file : fileList) {
                a(key, file);
            }
        }
        return this;
    }

    /** Sends the request; the callback hears the answer on the main looper. */
    public void a(final e_2 callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(c_2.target(url)).post(body()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final g_2<String> response = new g_2<>(null);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.a(response);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response res) throws IOException {
                final boolean ok = res.isSuccessful();
                final g_2<String> response = new g_2<>(res.body().string());
                res.close();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.b(response);
                        } else {
                            callback.a(response);
                        }
                    }
                });
            }
        });
    }

    private RequestBody body() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] param : params) {
                form.add(param[0], param[1]);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] param : params) {
            multipart.addFormDataPart(param[0], param[1]);
        }
        for (Object[] file : files) {
            File f = (File) file[1];
            multipart.addFormDataPart((String) file[0], f.getName(), RequestBody.create(OCTET, f));
        }
        return multipart.build();
    }
}
