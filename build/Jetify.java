// Rewrites android.support.* references in the AARs built on the old support library to androidx.*
// (run with `java` in source-file mode by build/android-res.sh; usage: in1.aar out1 [in2.aar out2 ...]).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.*;
import java.io.File;
import java.util.*;

public class Jetify {
    public static void main(String[] a) {
        // reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages, stripSignatures, dataBindingVersion
        Processor p = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        Set<FileMapping> m = new LinkedHashSet<>();
        for (int i = 0; i + 1 < a.length; i += 2) m.add(new FileMapping(new File(a[i]), new File(a[i + 1])));
        p.transform2(m, true, false); // copyUnmodifiedLibsAlso, skipLibsWithAndroidXReferences
    }
}
