/*
 * Stand-in for zip4j (served, 2.11.5) Zip4jConfig in field form: the charset entry names are read
 * with (null for the default).
 */
package zipconfig;

import java.nio.charset.Charset;

public class ReaderConfig {
    public Charset charset;
}
