/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): the generated
 * rxhttp.wrapper.param.RxHttpFormParam.
 */
package rxhttp.wrapper.param;

import java.io.File;

import okhttp3.MultipartBody;

/**
 * Lacks RxHttp's setMultiForm; only files or parts make the form multipart.
 */
public class RxHttpFormParam extends RxHttp {
    private final FormParam formParam;

    public RxHttpFormParam(FormParam param) {
        super(param);
        this.formParam = param;
    }

    public RxHttpFormParam add(String key, Object value) {
        formParam.add(key, value);
        return this;
    }

    public RxHttpFormParam addFile(String key, File file) {
        formParam.addFile(key, file);
        return this;
    }

    public RxHttpFormParam addPart(MultipartBody.Part part) {
        formParam.addPart(part);
        return this;
    }
}
