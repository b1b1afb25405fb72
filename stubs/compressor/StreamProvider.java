/*
 * Stand-in for Luban's InputStreamProvider (top.zibin.luban, served in io.github.lucksiege:compress)
 * under the name the app's code uses; it is the served interface.
 */
package compressor;

import top.zibin.luban.InputStreamProvider;

public interface StreamProvider extends InputStreamProvider {
}
