/*
 * Pins ids in two passes. First it walks every subdirectory of each res dir given after the first
 * two arguments and records each resource found there as a "type/name" key, mapped to the name as
 * written. Then it reads R.java line by line, remembering which nested class it is in, and appends
 * a <public> entry for each int field whose key was recorded. Entries come out in R.java order.
 * The output's parent directories are created just before the single write, and the count of
 * entries is printed.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Pins the resource ids that R.java gives: writes a public.xml with a <public> entry for each
 * R.java field whose resource the res dirs define. aapt v1 needs attr to be type 0x01, so the attr
 * and anim type bytes of R.java (0x04 and 0x01) are swapped; every entry number stays.
 * Usage: java PublicIds.java R_JAVA OUT_PUBLIC_XML RES_DIR...
 */
public class PublicIds {
    public static void main(String[] args) throws IOException {
        Set<String> defined = new HashSet<>();
        Map<String, String> resName = new HashMap<>();
        Pattern valueItem = Pattern.compile("<(string-array|string|color|dimen|style|attr|array|integer-array|plurals|bool|integer|item)\\b([^>]*)>");
        Pattern nameAttr = Pattern.compile("\\bname=\"([^\"]+)\"");
        Pattern typeAttr = Pattern.compile("\\btype=\"([^\"]+)\"");
        for (int i = 2; i < args.length; i++) {
            Path res = Path.of(args[i]);
            // Arguments that are not directories are skipped without a message.
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> dirs = Files.list(res)) {
                for (Path dir : dirs.collect(Collectors.toList())) {
                    // The qualifier is dropped, so drawable-hdpi gives drawable and values-night
                    // gives values.
                    String dirType = dir.getFileName().toString().split("-")[0];
                    try (Stream<Path> files = Files.list(dir)) {
                        for (Path f : files.collect(Collectors.toList())) {
                            String fn = f.getFileName().toString();
                            if (!dirType.equals("values")) {
                                // Outside values, the file name up to its first dot is the
                                // resource name: ic_back.9.png gives drawable/ic_back, and a name
                                // without a dot is used whole.
                                add(defined, resName, dirType, fn.substring(0, fn.indexOf('.') < 0 ? fn.length() : fn.indexOf('.')));
                                continue;
                            }
                            Matcher m = valueItem.matcher(Files.readString(f));
                            while (m.find()) {
                                Matcher n = nameAttr.matcher(m.group(2));
                                // An element without a name attribute, such as an item inside an
                                // array, records nothing.
                                if (!n.find()) continue;
                                String tag = m.group(1), type = tag;
                                if (tag.equals("item")) {
                                    Matcher t = typeAttr.matcher(m.group(2));
                                    // An item without a type attribute, such as an item inside a
                                    // style, is skipped; with one, that attribute gives the
                                    // resource type, so item type="id" records an id.
                                    if (!t.find()) continue;
                                    type = t.group(1);
                                } else if (tag.endsWith("-array")) {
                                    type = "array";
                                }
                                // Attrs named with the android: prefix refer to the platform's
                                // attributes, so they are not recorded.
                                if (type.equals("attr") && n.group(1).startsWith("android:")) continue;
                                add(defined, resName, type, n.group(1));
                            }
                        }
                    }
                }
            }
        }
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Only classes indented exactly four spaces, the type classes nested in R, change the
        // current type.
        Pattern cls = Pattern.compile("^    public static final class (\\w+) \\{");
        Pattern field = Pattern.compile("^\\s+public static final int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
        String type = null;
        int pinned = 0;
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            Matcher c = cls.matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher f = field.matcher(line);
            // Fields before the first type class, every styleable field, and lines that are not
            // plain int fields (such as int[] arrays) are skipped.
            if (type == null || type.equals("styleable") || !f.find()) continue;
            String key = type + "/" + f.group(1);
            // Ids whose resource was not found in the res dirs, such as those coming from
            // libraries, are left unpinned.
            if (!defined.contains(key)) continue;
            long id = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
            // Example: 0x7f040012 has type byte 0x04, which becomes 0x01, so the id becomes
            // 0x7f010012. The mask keeps the package byte and the entry number as they were.
            long typeByte = (id >> 16) & 0xff;
            if (typeByte == 0x04) typeByte = 0x01; else if (typeByte == 0x01) typeByte = 0x04;
            id = (id & 0xff00ffffL) | (typeByte << 16);
            // resName gives the name as written in res, so the field Theme_App is emitted under
            // the name Theme.App.
            out.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, resName.get(key), id));
            pinned++;
        }
        out.append("</resources>\n");
        Path o = Path.of(args[1]);
        Files.createDirectories(o.getParent());
        Files.writeString(o, out.toString());
        System.out.println("PublicIds: pinned " + pinned + " ids");
    }

    private static void add(Set<String> defined, Map<String, String> resName, String type, String name) {
        // R.java field names have underscores where resource names have dots, so keys do the same:
        // style Theme.App gets the key style/Theme_App, which matches its field.
        String key = type + "/" + name.replace('.', '_');
        defined.add(key);
        // When two spellings share a key, the first one seen keeps the name.
        resName.putIfAbsent(key, name);
    }
}
