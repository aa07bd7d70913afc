// Stand-in for Luban top.zibin.luban.CompressionPredicate (not served by Maven Central): decides per source path whether it is compressed.
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
