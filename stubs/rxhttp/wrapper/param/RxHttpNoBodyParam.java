/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): the generated
 * rxhttp.wrapper.param.RxHttpNoBodyParam.
 */
package rxhttp.wrapper.param;

public class RxHttpNoBodyParam extends RxHttp {
    public RxHttpNoBodyParam(NoBodyParam param) {
        super(param);
    }
}
