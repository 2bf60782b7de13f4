/*
 * Stands in for ARouter's ClassUtils.getFileNameByPackageName when Robolectric applies this
 * shadow. It gives ARouter the full names of the classes that sit directly in a package, as found
 * on the class path. Each place that holds the package directory is read: a folder is listed, and
 * a jar's entries are filtered. The names are gathered in one set.
 */
package app.test;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter's start: on a device ARouter lists its route tables from the APK's
 * dex files; under Robolectric there is no dex, so the tables are listed from the class path.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {
    /**
     * This replaces ClassUtils' method with the same signature when the shadow is active.
     */
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        // For example, "a.b" becomes "a/b", the resource path of that package.
        String path = packageName.replace('.', '/');
        // getResources returns every class-path root that has this directory, whether it is a
        // folder or a jar.
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                // listFiles returns null when the URL does not name a readable directory, and an
                // empty array is used then.
                for (File f : files == null ? new File[0] : files) {
                    if (f.getName().endsWith(".class")) {
                        // The six characters of ".class" are cut off. For example, "X.class" in
                        // package a.b gives "a.b.X". Subdirectories add nothing.
                        names.add(packageName + "." + f.getName().substring(0, f.getName().length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    // Only direct children are kept: no further '/' may follow the package path.
                    // With path "a/b", "a/b/C.class" is kept and "a/b/c/D.class" is dropped.
                    if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0) {
                        names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        // Because this is a set, a class found both in a folder and in a jar is listed once.
        return names;
    }
}
