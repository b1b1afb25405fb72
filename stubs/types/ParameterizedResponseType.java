/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.entity.ParameterizedTypeImpl,
 * under the name ResponseParser imports: rawType<actualType>.
 */
package types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedResponseType implements ParameterizedType {
    private final Type rawType;
    private final Type[] actualTypeArguments;

    public ParameterizedResponseType(Type rawType, Type actualType) {
        this.rawType = rawType;
        this.actualTypeArguments = new Type[]{actualType};
    }

    @Override
    public Type[] getActualTypeArguments() {
        return actualTypeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public String toString() {
        return rawType.getTypeName() + "<" + actualTypeArguments[0].getTypeName() + ">";
    }
}
