// The app's resource step, run by the build before compiling: links src/main/res with the libraries' resources
// through Debian's aapt (v1) into target/resources.ap_ (with src/main/assets), writes the R classes, and keeps every id of the committed
// R.java files (they stay out of the compile and serve as the id source: a public.xml pins their ids).
// Usage: java Resources.java <repo root> <target dir> <libraries' aar dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Runs as one linear main with static helpers that share no state; every map is built in main and
 * passed in, and each run first deletes its four output folders so nothing from an earlier run
 * leaks into the link or the R files.
 */
public class Resources {
    /**
     * The package whose R aapt writes through -J, and the one skipped when library R classes are
     * written, so the aapt-made app R is never overwritten.
     */
    static final String APP_PACKAGE = "com.obtetec.alateacher";
    /**
     * Passed with -I so that android: references resolve; aapt needs the file at exactly this
     * absolute path.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // The three arguments are positional and unchecked; with fewer than three, main throws
        // ArrayIndexOutOfBoundsException.
        Path root = Path.of(args[0]), target = Path.of(args[1]), aarDir = Path.of(args[2]);
        Path appRes = root.resolve("src/main/res"), manifest = root.resolve("src/main/AndroidManifest.xml");
        Path pinned = target.resolve("res-pinned"), patched = target.resolve("aar-res"), rOut = target.resolve("generated-sources/r");
        Path symbols = target.resolve("r-symbols");
        // The clearing is required: patchTree calls Files.copy without REPLACE_EXISTING, so a file
        // left in aar-res would make it throw FileAlreadyExistsException.
        deleteTree(pinned); deleteTree(patched); deleteTree(rOut); deleteTree(symbols);
        Files.createDirectories(symbols);

        // 1. The libraries' resources, rewritten so that aapt v1 reads them (consumers first, as listed).
        List<Path> aars;
        // Sorted by folder name; Unpack gives each folder a three-digit index prefix, so this
        // order is the order of the library list.
        try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        // Macros from all libraries are collected before any file is patched, so a reference in
        // one library can use a macro defined in another; when two libraries define the same name,
        // the later one in sorted order wins.
        for (Path aar : aars) collectMacros(aar.resolve("res"), macros);
        List<Path> libRes = new ArrayList<>();
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            // A library without res/ gets no patched copy and no -S folder.
            if (!Files.isDirectory(res)) continue;
            Path out = patched.resolve(aar.getFileName());
            patchTree(res, out, macros);
            libRes.add(out);
        }

        // 2. public.xml from the committed R.java files: the ids of what is defined, and every committed id name.
        Map<String, Map<String, Integer>> committed = new TreeMap<>();
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(root.resolve("src/main/java"))) {
            // Every R.java under the source tree counts, whatever its package; the sorted order
            // decides which file's id wins when two files give the same type and name.
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList());
        }
        Map<String, Set<String>> rNames = new LinkedHashMap<>(); // package -> "type/name"
        for (Path r : rFiles) readCommittedR(r, committed, rNames);
        Map<String, String> defined = new HashMap<>(); // "type/name_with_underscores" -> the name as defined
        // The app's res is scanned before the libraries and put keeps the first entry, so where
        // names collide the app's spelling is the one kept.
        defined(appRes, defined);
        for (Path r : libRes) defined(r, defined);
        StringBuilder pub = new StringBuilder("<resources>\n"), ids = new StringBuilder("<resources>\n");
        for (var type : committed.entrySet()) {
            for (var e : type.getValue().entrySet()) {
                String t = type.getKey(), name = e.getKey();
                // Every committed id name is declared in ids.xml, whether or not anything defines
                // it; the other types get a public entry only when a resource defines them, under
                // the name as defined, e.g. committed style/Theme_App is written as Theme.App.
                if (t.equals("id")) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                else if (!defined.containsKey(t + "/" + name)) continue;
                else name = defined.get(t + "/" + name);
                // The id is the committed value after the attr/anim swap in readCommittedR,
                // zero-padded by %08x, e.g. 0x7f030012 from R.java is written as 0x7f010012.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, name, e.getValue()));
            }
        }
        // The pinned folder is passed to aapt as its own -S, after the app's res and before the
        // libraries.
        Files.createDirectories(pinned.resolve("values"));
        Files.writeString(pinned.resolve("values/public.xml"), pub + "</resources>\n");
        Files.writeString(pinned.resolve("values/ids.xml"), ids + "</resources>\n");

        // 3. aapt: the resource package and the app's R.
        Files.createDirectories(rOut);
        // -F writes the resource package, -J the app's R.java, and --output-text-symbols the R.txt
        // that step 4 reads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "--max-res-version", "30", "--min-sdk-version", "21", "-M", manifest.toString(), "-I", FRAMEWORK,
                "-F", target.resolve("resources.ap_").toString(), "-J", rOut.toString(),
                "--output-text-symbols", symbols.toString()));
        // A folder that does not exist is left off the command.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        if (Files.isDirectory(root.resolve("src/main/assets"))) cmd.addAll(List.of("-A", root.resolve("src/main/assets").toString()));
        cmd.addAll(List.of("-S", pinned.toString()));
        for (Path r : libRes) cmd.addAll(List.of("-S", r.toString()));
        // inheritIO sends aapt's output to the build's console; a non-zero exit stops the run
        // before any R class is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path appR = rOut.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        Files.createDirectories(appR.getParent());
        // R.java is moved under the app package path only if aapt left it at the root of rOut;
        // otherwise it stays where aapt wrote it.
        if (Files.exists(rOut.resolve("R.java"))) Files.move(rOut.resolve("R.java"), appR, StandardCopyOption.REPLACE_EXISTING);

        // 4. One R per library package: the names it lists, the values of the app's symbol table (0 where the
        //    table lacks a name). The committed library R classes keep only the names that exist.
        Map<String, String> table = readSymbols(symbols.resolve("R.txt"));
        Map<String, Set<String>> libraries = new TreeMap<>();
        for (Path aar : aars) {
            Path rtxt = aar.resolve("R.txt"), man = aar.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(man)) continue;
            // The package is the first package="..." in the manifest; an aar without one, or
            // without R.txt, gets no R class.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
            if (!m.find()) continue;
            // Libraries that declare the same package add their names to one set.
            Set<String> names = libraries.computeIfAbsent(m.group(1), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                // Each R.txt line is "kind type name value"; only the first three fields are kept,
                // e.g. "int string app_name 0x7f0f001b" adds "int string app_name", and the value
                // is then taken from the app's table.
                String[] f = line.split(" ", 4);
                if (f.length >= 3) names.add(f[0] + " " + f[1] + " " + f[2]);
            }
        }
        // With zeroMissing set, a name the app's table lacks is still written, as 0 or an empty
        // array.
        for (var e : libraries.entrySet()) if (!e.getKey().equals(APP_PACKAGE)) writeR(rOut, e.getKey(), e.getValue(), table, true);
        for (var e : rNames.entrySet()) {
            // Committed R classes outside the app and library packages get a fresh R holding only
            // the names aapt produced (zeroMissing off).
            if (e.getKey().equals(APP_PACKAGE) || libraries.containsKey(e.getKey())) continue;
            Set<String> names = new TreeSet<>();
            for (String tn : e.getValue()) {
                String[] f = tn.split("/");
                // A styleable name without an underscore is the array itself, e.g.
                // styleable/MyView becomes int[], while MyView_color is an index into it and
                // becomes int.
                String kind = f[0].equals("styleable") && !f[1].contains("_") ? "int[]" : "int";
                names.add(kind + " " + f[0] + " " + f[1]);
            }
            writeR(rOut, e.getKey(), names, table, false);
        }
    }

    /**
     * Looks up each "kind type name" in the table and groups the fields into one nested class per
     * type, with the types in alphabetical order; e.g. "int[] styleable Foo" with table value "{
     * 0x7f010001, 0x7f010002 }" becomes final int[] Foo = new int[]{ 0x7f010001, 0x7f010002 }.
     */
    static void writeR(Path out, String pkg, Set<String> names, Map<String, String> table, boolean zeroMissing) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String n : names) {
            String[] f = n.split(" ");
            String kind = f[0], type = f[1], name = f[2];
            // Keys match those of readSymbols because both join the first three space-separated
            // fields.
            String value = table.get(kind + " " + type + " " + name);
            if (value == null) {
                if (!zeroMissing) continue;
                value = kind.equals("int[]") ? "{ }" : "0";
            }
            StringBuilder b = types.computeIfAbsent(type, k -> new StringBuilder());
            b.append("        public static ").append(kind.equals("int[]") ? "final int[] " : "final int ").append(name)
                    .append(" = ").append(kind.equals("int[]") ? "new int[]" + value : value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (var t : types.entrySet())
            src.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
        src.append("}\n");
        // The file path follows the package, so an earlier R.java for the same package is
        // replaced.
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
    }

    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> t = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // The limit of 4 keeps an array value such as "{ 0x1, 0x2 }" whole in the last field;
            // lines with fewer fields are dropped, and a repeated key keeps the later value.
            String[] f = line.split(" ", 4);
            if (f.length == 4) t.put(f[0] + " " + f[1] + " " + f[2], f[3]);
        }
        return t;
    }

    static final Pattern CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    /**
     * Matches name = hex or decimal literal, with an optional leading int; array fields are caught
     * by ARRAY first.
     */
    static final Pattern FIELD = Pattern.compile("(?:int\\s+)?(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    static final Pattern ARRAY = Pattern.compile("int\\[\\]\\s+(\\w+)\\s*=");

    /**
     * Parses line by line, so it expects one class header or field declaration per line.
     */
    static void readCommittedR(Path r, Map<String, Map<String, Integer>> committed, Map<String, Set<String>> rNames) throws IOException {
        String src = Files.readString(r);
        Matcher pm = Pattern.compile("package\\s+([\\w.]+)\\s*;").matcher(src);
        // The find result is not checked; a file with no package statement throws
        // IllegalStateException at group().
        pm.find();
        Set<String> names = rNames.computeIfAbsent(pm.group(1), k -> new LinkedHashSet<>());
        String type = null;
        for (String line : src.split("\n")) {
            Matcher c = CLASS.matcher(line);
            // The outer class R does not set a type, so only nested classes such as "public static
            // final class string {" do, and lines before the first nested class are ignored.
            if (c.find() && !c.group(1).equals("R")) { type = c.group(1); continue; }
            if (type == null) continue;
            Matcher a = ARRAY.matcher(line);
            if (a.find()) { names.add(type + "/" + a.group(1)); continue; }
            Matcher f = FIELD.matcher(line);
            if (!f.find()) continue;
            names.add(type + "/" + f.group(1));
            // Styleable names are recorded for the library R classes but get no pinned id.
            if (type.equals("styleable")) continue;
            String v = f.group(2);
            // Parsed as a long and then narrowed, so a hex literal above 0x7fffffff does not
            // throw.
            int id = v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : (int) Long.parseLong(v);
            // The byte holding the type, e.g. 0x03 for 0x7f030012.
            int t = (id >> 16) & 0xff;
            if (t == 0x03) id = (id & 0xff00ffff) | 0x010000;       // aapt v1 needs attr first: attr and anim swap
            else if (t == 0x01) id = (id & 0xff00ffff) | 0x030000;
            // A later file with the same type and name replaces the earlier id.
            committed.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1), id);
        }
    }

    /**
     * Group 2 and group 4 keep the attributes on both sides of name, so an item's type is found
     * wherever it appears in the tag.
     */
    static final Pattern NAMED = Pattern.compile("<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array|plurals|fraction|item|declare-styleable)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");

    /**
     * Maps "type/name" to the defined name: files outside values give the folder name up to the
     * first '-' as type, so drawable-hdpi/icon.png gives drawable/icon, while values files give a
     * name for each declaring tag.
     */
    static void defined(Path res, Map<String, String> out) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
                String file = f.getFileName().toString();
                // Everything from the first dot is cut, so bg.9.png gives bg.
                if (!type.equals("values")) put(out, type, file.replaceAll("\\..*$", ""));
                if (!file.endsWith(".xml")) continue;
                String xml = Files.readString(f);
                Matcher m = NEW_ID.matcher(xml);
                while (m.find()) put(out, "id", m.group(1));
                if (!type.equals("values")) continue;
                Matcher n = NAMED.matcher(xml);
                while (n.find()) {
                    String tag = n.group(1), attrs = n.group(2) + n.group(4), name = n.group(3);
                    if (tag.equals("item")) {
                        Matcher t = Pattern.compile("type=\"(\\w+)\"").matcher(attrs);
                        // An item counts only with a type attribute; otherwise it defines nothing
                        // here.
                        if (t.find()) put(out, t.group(1), name);
                    } else if (tag.endsWith("-array")) put(out, "array", name);
                    else if (!tag.equals("declare-styleable")) put(out, tag, name);
                }
            }
        }
    }

    static void put(Map<String, String> out, String type, String name) {
        // The key has dots replaced, as in R field names, and the value keeps the original:
        // "Theme.App" is stored under style/Theme_App; the first entry for a key is kept.
        out.putIfAbsent(type + "/" + name.replace('.', '_'), name);
    }

    /**
     * The body may not contain a tag, and it is trimmed when collected.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            // Every .xml file in the tree is searched, whatever its folder.
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * Mirrors the tree of res under out: non-XML files are copied byte for byte, and XML files are
     * rewritten by patch.
     */
    static void patchTree(Path res, Path out, Map<String, String> macros) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path to = out.resolve(res.relativize(f).toString());
                Files.createDirectories(to.getParent());
                if (!f.toString().endsWith(".xml")) { Files.copy(f, to); continue; }
                Files.writeString(to, patch(Files.readString(f), macros));
            }
        }
    }

    static String patch(String xml, Map<String, String> macros) {
        // Both forms of an id declaration, self-closing and empty, become an item of type id.
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // Each @id/ attribute value becomes @+id/, which declares the id where it is used.
        xml = xml.replace("=\"@id/", "=\"@+id/");
        // The android:lStar declaration becomes a local float attr named android_lStar; only the
        // declaration is rewritten.
        xml = xml.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        // Drops the format from android: attr declarations, in either attribute order.
        xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        xml = xml.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
        // A percent dimen becomes a fraction item, e.g. <dimen name="w">50%</dimen> becomes <item
        // name="w" type="dimen" format="fraction">50%</item>.
        xml = xml.replaceAll("<dimen\\s+name=\"([^\"]+)\">([-0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        if (xml.contains("<macro") || xml.contains("@macro/")) {
            // Macro definitions are removed, and each @macro/ reference takes its collected value;
            // an unknown name is left as written.
            xml = MACRO.matcher(xml).replaceAll("");
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(xml);
            StringBuilder b = new StringBuilder();
            while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(b);
            xml = b.toString();
        }
        return xml;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> walk = Files.walk(dir)) {
            // Reverse order visits children before their parent folders; File.delete reports
            // failure only by returning false, which is ignored.
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
