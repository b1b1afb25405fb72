/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.param.FormParam.
 * Form fields are sent application/x-www-form-urlencoded; once a file or part is added the whole
 * form goes as multipart/form-data.
 */
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Collects fields and parts and builds the body only when the request is sent. Unlike RxHttp, it
 * has no setMultiForm, so a form becomes multipart only once a file or part is added.
 */
public class FormParam extends Param {
    private final List<String[]> fields = new ArrayList<>();
    private final List<MultipartBody.Part> parts = new ArrayList<>();

    public FormParam(String url, Method method) {
        super(url, method);
    }

    public FormParam add(String key, Object value) {
        fields.add(new String[]{key, value == null ? "" : String.valueOf(value)});
        return this;
    }

    public FormParam addFile(String key, File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        return addPart(MultipartBody.Part.createFormData(key, file.getName(), RequestBody.create(file, mediaType)));
    }

    public FormParam addPart(MultipartBody.Part part) {
        parts.add(part);
        return this;
    }

    @Override
    protected RequestBody getRequestBody() {
        if (parts.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            for (String[] field : fields) {
                builder.add(field[0], field[1]);
            }
            return builder.build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] field : fields) {
            builder.addFormDataPart(field[0], field[1]);
        }
        for (MultipartBody.Part part : parts) {
            builder.addPart(part);
        }
        return builder.build();
    }
}
