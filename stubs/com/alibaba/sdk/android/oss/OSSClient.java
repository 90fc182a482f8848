// Stand-in for the Aliyun OSS client: an upload is an HTTP PUT of the file to https://<bucket>.<endpoint>/<key>
// (the endpoint the app is given, a hidden one), reported to the callback off the caller's thread.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OSSClient implements OSS {
    private final String endpoint;
    private OSSCredentialProvider credentialProvider;
    private final OkHttpClient client = new OkHttpClient();

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.endpoint = endpoint.replaceFirst("^https?://", "");
        this.credentialProvider = credentialProvider;
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
            final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        final Call call;
        try {
            // The request goes out unsigned: the credential provider is never read here, while the
            // OSS client signs each request with it.
            String url = "https://" + request.getBucketName() + "." + endpoint + "/" + request.getObjectKey();
            call = client.newCall(new Request.Builder().url(url)
                    .put(RequestBody.create(new File(request.getUploadFilePath()), null)).build());
        } catch (IllegalArgumentException e) {
            callback.onFailure(request, new ClientException(e), null);
            return new OSSAsyncTask<>(null);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.onFailure(request, new ClientException(e), null);
            }

            @Override
            public void onResponse(Call c, Response response) {
                response.close();
                if (response.isSuccessful()) {
                    callback.onSuccess(request, new PutObjectResult());
                } else {
                    callback.onFailure(request, null, new ServiceException(response.code(), response.message()));
                }
            }
        });
        return new OSSAsyncTask<>(call);
    }

    @Override
    public void updateCredentialProvider(OSSCredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
    }
}
