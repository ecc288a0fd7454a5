// Merges the classes of every library on the list (each AAR's classes.jar and libs/*.jar, and plain jars) into one
// class folder, and unpacks each AAR's res/, R.txt and AndroidManifest.xml into its own folder for aapt.
// Usage: java Unpack.java <libraries.txt> <classes dir> <aar dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Rebuilds only when the library list differs from the stamp in the aar folder; the new aar tree
 * is built beside it in a .new folder and then moved into place.
 */
public class Unpack {
    public static void main(String[] args) throws IOException {
        // Trimmed before comparing with the stamp, so a trailing newline in the list file does not
        // force a rebuild.
        String list = Files.readString(Path.of(args[0])).trim();
        Path classes = Path.of(args[1]);
        Path done = Path.of(args[2]);
        if (Files.exists(done.resolve("libraries.stamp")) && Files.readString(done.resolve("libraries.stamp")).equals(list)) return;
        Path aars = Path.of(args[2] + ".new");
        Path stamp = aars.resolve("libraries.stamp");
        deleteTree(aars);
        deleteTree(classes);
        Files.createDirectories(classes);
        Files.createDirectories(aars);
        int n = 0;
        // Entries are separated by ';'; blank entries, and entries ending in neither .aar nor
        // .jar, are skipped.
        for (String entry : list.split(";")) {
            if (entry.isBlank()) continue;
            Path lib = Path.of(entry);
            if (entry.endsWith(".aar")) {
                // The index keeps list order and separate folders, e.g. the first entry
                // appcompat.aar unpacks to 000-appcompat.
                String name = String.format("%03d-%s", n++, lib.getFileName().toString().replaceAll("\\.aar$", ""));
                Path dir = aars.resolve(name);
                try (ZipFile zip = new ZipFile(lib.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String p = e.getName();
                        if (e.isDirectory()) continue;
                        if (p.startsWith("res/") || p.equals("R.txt") || p.equals("AndroidManifest.xml")) {
                            copy(zip.getInputStream(e), dir.resolve(p));
                        } else if (p.equals("classes.jar") || (p.startsWith("libs/") && p.endsWith(".jar"))) {
                            // Embedded jars are read as streams straight from the aar.
                            mergeJar(zip.getInputStream(e), classes);
                        }
                    }
                }
            } else if (entry.endsWith(".jar")) {
                try (InputStream in = Files.newInputStream(lib)) {
                    mergeJar(in, classes);
                }
            }
        }
        // The stamp is written only after every library is unpacked.
        Files.writeString(stamp, list);
        Path old = Path.of(args[2] + ".old");
        deleteTree(old);
        // The current folder is renamed to .old before the new one takes its name, and then .old
        // is deleted.
        if (Files.exists(done)) Files.move(done, old);
        Files.move(aars, done);
        deleteTree(old);
    }

    /**
     * The first copy of a path wins, so classes from libraries earlier in the list are kept;
     * directories, the manifest, signature files and META-INF/versions entries are skipped.
     */
    static void mergeJar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String p = e.getName();
            if (e.isDirectory() || p.equals("META-INF/MANIFEST.MF") || p.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)")
                    || p.startsWith("META-INF/versions/")) continue;
            Path target = classes.resolve(p);
            if (Files.exists(target)) continue;
            copy(zin, target);
        }
    }

    static void copy(InputStream in, Path target) throws IOException {
        Files.createDirectories(target.getParent());
        // REPLACE_EXISTING lets a second aar entry with the same path overwrite the first.
        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var walk = Files.walk(dir)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
