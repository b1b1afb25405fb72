/*
 * Stand-in for RxHttp (com.github.liujingxing.rxhttp): rxhttp.wrapper.parse.OkResponseParser.
 * Runs another parser and keeps the raw Response next to its result.
 */
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;
import rxhttp.wrapper.entity.OkResponse;

public class OkResponseParser<T> implements Parser<OkResponse<T>> {
    private final Parser<T> parser;

    public OkResponseParser(Parser<T> parser) {
        this.parser = parser;
    }

    @Override
    public OkResponse<T> onParse(Response response) throws IOException {
        return new OkResponse<>(response, parser.onParse(response));
    }
}
