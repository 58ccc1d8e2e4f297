/*
 * Build helper for a plain-Maven Android build (no SDK, no Gradle). JDK 17 only; run as
 *   java tools/AndroidRes.java key=value ...      (single-file source launch, nothing to compile first)
 *
 * 0. Copies the app's sources (src=) to srcOut=, less the files that excludes= lists (one path a line,
 *    relative to src=, then its reason; '#' starts a comment line): the files not yet in the build.
 *    The Wear OS app (org/brarodor/) is a program of its own with its own manifest, res and R
 *    (wear/pom.xml), so without only= it is left out; the watch build names with only= the folders and
 *    files under src= that it takes (comma-separated path prefixes).
 * 1. Unpacks each AAR's classes.jar (+ libs/*.jar) into a class directory: AARs of the main class
 *    path into target/classes, test-only AARs (androidx.test:monitor ...) into target/test-classes.
 *    META-INF/*.kotlin_module files get the AAR name as a prefix so that none overwrites another.
 * 2. Copies the app's res/ and every main AAR's res/ under target/android/res and rewrites what
 *    Debian's aapt v1 (Android 10) cannot read against the API-29 framework-res.apk.
 *    Lossless (same resources, same R fields):
 *      <id name="x"/> -> <item type="id" name="x"/>;  <dimen>30%</dimen> -> <item type="dimen" format="fraction">;
 *      <macro> inlined at every @macro/ use;  a repeated <attr> in a <declare-styleable> dropped;
 *      format= removed from a framework <attr> inside a <declare-styleable>;  @id/x -> @+id/x in XML files.
 *    Lossy (needs an API>29 framework; listed one by one in target/android/preprocess-report.txt):
 *      - a resource in a -v30+ folder that needs it is dropped when a lower-API definition exists;
 *      - otherwise: android:X="..." attributes with X unknown to API 29 (android:lStar) dropped;
 *        references to missing framework colors (@android:color/system_*) -> #FF808080;
 *        <item name="android:X"> with X unknown dropped from styles;
 *        <attr name="android:X"/> in a <declare-styleable> -> local attr android_X, so the R field
 *        Styleable_android_X still exists (it just never matches a framework attribute).
 * 3. Runs aapt package: app res first, then library res in class-path order (--auto-add-overlay),
 *    -I framework-res.apk, producing resources.ap_ (resource table + binary XML + manifest) and R.txt.
 * 4. Writes R.java for the app package (optional) and, from each AAR's R.txt, an R.java for every
 *    library package with the ids of the final table (what library code reads at run time).
 * 5. Writes com/android/tools/test_config.properties for Robolectric (binary resources).
 *
 * Keys: aars=file with main-scope AAR paths (dependency:build-classpath output)
 *       testAars=file with all test-scope AAR paths (optional)
 *       manifest=, res=, assets= (optional), framework=, aapt= (default "aapt"), out=, classes=,
 *       testClasses=, gen=, src=, srcOut=, excludes= (optional), only= (optional), appR=true|false (default true), nonConstantId=true|false (default true),
 *       extraPackages= colon-separated extra packages that get a full copy of the app R (aapt --extra-packages)
 *       minSdk= (default 21)
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Prepares a JDK-only Android build in one pass of main, which runs the header's steps in order
 * and passes results through static state. opt holds the parsed key=value arguments; fwPublic,
 * macros and baseDefined are filled over every resource directory before any file is rewritten,
 * and counts, report and renamedAttrs collect what the rewrites did. loadFrameworkSymbols must run
 * before the preprocessing helpers, because every "unknown to API 29" test looks up fwPublic. The
 * lossy fixers are called twice: first with apply=false as a probe that changes nothing, then with
 * apply=true once the caller has decided between dropping the element or file and fixing it in
 * place.
 */
public class AndroidRes {
  /**
   * fixXml recognises framework attributes by this namespace URI, not by an "android:" prefix, so
   * a file that binds the namespace to another prefix is still handled.
   */
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  /**
   * Filled by main from the arguments. fwApi() also reads a fwApi= key here, which defaults to 29.
   */
  static Map<String, String> opt = new HashMap<>();
  /**
   * Holds "type/name" for each framework entry that loadFrameworkSymbols found public; an entry
   * missing here counts as unknown to the target framework.
   */
  static Set<String> fwPublic = new HashSet<>();          // "attr/lStar", "color/system_accent1_600"
  /**
   * Macro name to trimmed body, taken from every resource directory; a later definition of the
   * same name replaces an earlier one.
   */
  static Map<String, String> macros = new HashMap<>();
  /**
   * Sorted, so the generated compat_attrs.xml lists its attributes in the same order on every run.
   */
  static Set<String> renamedAttrs = new TreeSet<>();
  /**
   * Rewrite kind to number of times applied; the TreeMap keeps the report line and the log sorted
   * by kind.
   */
  static Map<String, Integer> counts = new TreeMap<>();
  /**
   * One line per lossy rewrite; main inserts the counts summary as the first line before writing
   * the file.
   */
  static List<String> report = new ArrayList<>();

  /**
   * The steps depend on each other in order: step 2 needs the framework symbols, step 3 needs the
   * rewritten res dirs, and step 4 reads the R.txt that aapt writes in step 3.
   */
  public static void main(String[] args) throws Exception {
    // Only the first '=' splits, so an argument such as a=b=c gives key a and value b=c; a key
    // given twice keeps its last value.
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path out = Paths.get(opt.get("out"));
    Files.createDirectories(out);
    if (opt.containsKey("src")) copySources(Paths.get(opt.get("src")), Paths.get(opt.get("srcOut")), Paths.get(opt.getOrDefault("excludes", "")));
    List<Path> aars = readList(opt.get("aars"));
    List<Path> testAars = opt.containsKey("testAars") ? readList(opt.get("testAars")) : List.of();
    // AARs already on the main path are left out of the test set, so their classes are unpacked
    // once, into target/classes only.
    List<Path> testOnly = testAars.stream().filter(p -> !aars.contains(p)).collect(Collectors.toList());

    // 1. classes -------------------------------------------------------------------------------
    // a stamp inside each class directory: a clean (or a changed AAR list) unpacks again
    Path mainStamp = Paths.get(opt.get("classes")).resolve(".aar-unpacked");
    // Both stamps must exist and both must match their lists. If either differs, both sets of AARs
    // are unpacked again.
    Path testStamp = Paths.get(opt.get("testClasses")).resolve(".aar-unpacked");
    // The stamp text is the List.toString() of the paths, so a change in order alone also triggers
    // a new unpack.
    String mainList = aars.toString(), testList = testOnly.toString();
    if (!(Files.exists(mainStamp) && Files.readString(mainStamp).equals(mainList)
        && Files.exists(testStamp) && Files.readString(testStamp).equals(testList))) {
      // Only .class entries are counted; other files are still copied.
      int n = 0;
      for (Path aar : aars) n += unpackClasses(aar, Paths.get(opt.get("classes")));
      for (Path aar : testOnly) n += unpackClasses(aar, Paths.get(opt.get("testClasses")));
      // A clean can remove the class directories, so they are created before the stamps are
      // written.
      Files.createDirectories(mainStamp.getParent());
      Files.createDirectories(testStamp.getParent());
      // The stamps are written only after every AAR has unpacked, so an exception part way through
      // leaves them stale and the next run unpacks again.
      Files.writeString(mainStamp, mainList);
      Files.writeString(testStamp, testList);
      log("unpacked " + n + " class files from " + (aars.size() + testOnly.size()) + " AARs");
    }

    // 2. resources -----------------------------------------------------------------------------
    loadFrameworkSymbols();
    Path resRoot = out.resolve("res");
    // These three trees are rebuilt on each run. rtxt must be emptied because R.txt files are
    // appended to, so old lines would otherwise pile up.
    deleteTree(resRoot);
    deleteTree(out.resolve("rtxt"));
    deleteTree(out.resolve("assets-lib"));
    List<Path> resDirs = new ArrayList<>();
    Map<String, Path> libRTxt = new LinkedHashMap<>();     // package -> R.txt
    Path appRes = Paths.get(opt.get("res"));
    // The "0-app" and "%03d-name" prefixes keep the app first and the libraries in class-path
    // order, which is also the order of the -S arguments.
    Path appResCopy = resRoot.resolve("0-app");
    copyTree(appRes, appResCopy);
    resDirs.add(appResCopy);
    // idx grows for every AAR, including those without res/, so each directory number matches the
    // AAR's position in the aars list.
    int idx = 1;
    for (Path aar : aars) {
      String name = baseName(aar);
      try (ZipFile z = new ZipFile(aar.toFile())) {
        // Null when the AAR has no AndroidManifest.xml or no package attribute; such an AAR still
        // gives its res/ but no R.java.
        String pkg = manifestPackage(z);
        Path dir = resRoot.resolve(String.format("%03d-%s", idx++, name));
        boolean hasRes = extractPrefix(z, "res/", dir);
        if (hasRes) resDirs.add(dir);
        ZipEntry rtxt = z.getEntry("R.txt");
        // getSize() is -1 when the zip does not record a size, so only an R.txt known to be empty
        // is skipped here.
        if (rtxt != null && rtxt.getSize() != 0 && pkg != null) {
          Path r = out.resolve("rtxt").resolve(pkg + ".txt");    // two AARs with one package: lines appended
          Files.createDirectories(r.getParent());
          try (InputStream in = z.getInputStream(rtxt)) {
            Files.write(r, in.readAllBytes(), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
          }
          // Registered under its package only once the file holds data; a second AAR with the same
          // package reuses the same path.
          if (Files.size(r) > 0) libRTxt.put(pkg, r);
        }
        // All AAR assets share one folder, so a later AAR's file replaces an earlier one with the
        // same path.
        extractPrefix(z, "assets/", out.resolve("assets-lib"));
      }
    }
    // Three full passes: every macro and every lower-API definition from all directories must be
    // known before preprocess rewrites any file, because a use in one library can depend on a
    // definition in another.
    for (Path d : resDirs) collectMacros(d);
    for (Path d : resDirs) collectDefined(d);
    for (Path d : resDirs) preprocess(d);
    // Only written when styleable attributes were renamed, so the local android_X attrs the
    // styleables now name are defined somewhere.
    if (!renamedAttrs.isEmpty()) {   // definitions for the renamed framework attributes
      Path f = resRoot.resolve("0-compat/values/compat_attrs.xml");
      Files.createDirectories(f.getParent());
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      // The format lists every basic type, so any value a style or layout gives the renamed
      // attribute is accepted.
      for (String a : renamedAttrs) sb.append("  <attr name=\"").append(a).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
      Files.writeString(f, sb.append("</resources>\n").toString());
      // Index 1 puts res/0-compat right after the app's copy and ahead of every library directory
      // in the -S order.
      resDirs.add(1, f.getParent().getParent());
    }
    report.add(0, "rewrites: " + counts);
    Files.write(out.resolve("preprocess-report.txt"), report);
    log("preprocessed " + resDirs.size() + " res dirs: " + counts);

    // 3. aapt ----------------------------------------------------------------------------------
    Path apk = out.resolve("resources.ap_");
    Path genApp = out.resolve("r-app");
    deleteTree(genApp);
    Files.createDirectories(genApp);
    // -m with -J makes aapt write R.java under package folders in r-app, and --output-text-symbols
    // writes the R.txt that step 4 reads back from out.
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors", "--min-sdk-version", opt.getOrDefault("minSdk", "21"),
        "-M", opt.get("manifest"), "-I", opt.get("framework"), "-F", apk.toString(),
        "-J", genApp.toString(), "--output-text-symbols", out.toString()));
    // With --non-constant-id the generated R fields are not declared final.
    if (Boolean.parseBoolean(opt.getOrDefault("nonConstantId", "true"))) cmd.add("--non-constant-id");
    String extraPackages = opt.getOrDefault("extraPackages", "").trim();
    if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(extraPackages); }
    // One -S per directory in resDirs order: app, then the compat attrs if any, then the
    // libraries.
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    Path assets = opt.containsKey("assets") ? Paths.get(opt.get("assets")) : null;
    if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    if (Files.isDirectory(out.resolve("assets-lib"))) { cmd.add("-A"); cmd.add(out.resolve("assets-lib").toString()); }
    // The exact command line is kept next to aapt.log, so a failing run can be repeated by hand.
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    // stderr is merged into stdout and read to the end before waitFor, so aapt never stalls on a
    // full, unread error pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String aaptOut = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(out.resolve("aapt.log"), aaptOut);
    if (rc != 0) { System.err.println(aaptOut); throw new IllegalStateException("aapt failed, rc=" + rc); }
    log("aapt ok -> " + apk + " (" + Files.size(apk) / 1024 + " KiB)");

    // 4. R classes -----------------------------------------------------------------------------
    Path gen = Paths.get(opt.get("gen"));
    deleteTree(gen);
    Files.createDirectories(gen);
    // The app package comes from the manifest text through the same regex used for the AARs.
    String appPkg = manifestPackage(Files.readString(Paths.get(opt.get("manifest"))));
    List<String> appPkgs = new ArrayList<>();
    // appR=false skips only the app's own R.java; the extraPackages copies still follow, and each
    // one must exist in r-app or Files.copy throws.
    if (Boolean.parseBoolean(opt.getOrDefault("appR", "true"))) appPkgs.add(appPkg);
    if (!extraPackages.isEmpty()) appPkgs.addAll(Arrays.asList(extraPackages.split(":")));
    for (String pk : appPkgs) {
      Path src = genApp.resolve(pk.replace('.', '/')).resolve("R.java");
      Path dst = gen.resolve(pk.replace('.', '/')).resolve("R.java");
      Files.createDirectories(dst.getParent());
      Files.copy(src, dst, StandardCopyOption.REPLACE_EXISTING);
    }
    // Maps "type/name" to the final id value in the merged table, for example "id/title" to
    // "0x7f0a0012".
    Map<String, String> table = readRTxt(out.resolve("R.txt"));
    int missing = 0, fields = 0;
    List<String> missingList = new ArrayList<>();
    for (Map.Entry<String, Path> e : libRTxt.entrySet()) {
      String pkg = e.getKey();
      // The app's R.java was already copied from aapt's output, so a library sharing the app
      // package would only overwrite it.
      if (pkg.equals(appPkg)) continue;
      Map<String, List<String>> byType = new TreeMap<>();
      // The LinkedHashSet drops lines repeated when two AARs with one package appended the same
      // R.txt content, and keeps first-seen order.
      for (String line : new LinkedHashSet<>(Files.readAllLines(e.getValue()))) {
        // Limit 4 keeps an array value in one field: "int[] styleable Foo { 0x7f010001, 0x7f010002
        // }" gives int[], styleable, Foo and the braced list.
        String[] f = line.trim().split("\\s+", 4);
        if (f.length < 3) continue;
        String key = f[1] + "/" + f[2];
        String v = table.get(key);
        // A library resource absent from the final table, for example one removed during
        // preprocessing, gets no field and is listed in r-missing.txt.
        if (v == null) { missing++; missingList.add(pkg + " " + key); continue; }
        fields++;
        String jt = f[0].equals("int[]") ? "int[]" : "int";
        // An array value such as "{ 0x7f010001 }" becomes "{  0x7f010001 }", which is still a
        // valid Java initializer.
        String val = jt.equals("int[]") ? v.replace("{", "{ ").trim() : v;
        // The TreeMap orders the nested classes by type name, so the output is the same from run
        // to run.
        byType.computeIfAbsent(f[1], k -> new ArrayList<>()).add(
            "    public static " + jt + " " + f[2] + " = " + val + ";");
      }
      StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidRes.java from the AAR's R.txt and the app's resource table. */\n");
      sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, List<String>> t : byType.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (String l : t.getValue()) sb.append(l).append('\n');
        sb.append("  }\n");
      }
      Path dst = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(dst.getParent());
      Files.writeString(dst, sb.append("}\n").toString());
    }
    if (!missingList.isEmpty()) Files.write(out.resolve("r-missing.txt"), missingList);
    log("R classes: app=" + appPkg + ", libraries=" + libRTxt.size() + ", fields=" + fields + ", missing=" + missing);

    // 5. Robolectric ---------------------------------------------------------------------------
    Path cfg = Paths.get(opt.get("testClasses")).resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    // The source manifest is given as the merged manifest, since aapt packaged it unchanged.
    props.setProperty("android_merged_manifest", Paths.get(opt.get("manifest")).toAbsolutePath().toString());
    props.setProperty("android_custom_package", appPkg);
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by tools/AndroidRes.java"); }
    log("done in " + (System.currentTimeMillis() - t0) + " ms");
  }

  // ---------------------------------------------------------------------------------------------
  static void log(String s) { System.out.println("[android-res] " + s); }
  /**
   * Adds one to the counter for kind k, creating it at 1.
   */
  static void count(String k) { counts.merge(k, 1, Integer::sum); }

  /**
   * A path prefix relative to src=, compared against '/'-separated relative paths.
   */
  static final String WEAR_APP = "org/brarodor/";

  static void copySources(Path src, Path dst, Path excludes) throws IOException {
    Set<String> out = new HashSet<>();
    List<String> only = opt.containsKey("only") ? Arrays.asList(opt.get("only").split(",")) : List.of(WEAR_APP);
    boolean keep = opt.containsKey("only");      // only=: copy just these; else: copy all but the Wear OS app
    if (Files.isRegularFile(excludes))
      for (String l : Files.readAllLines(excludes)) {
        String t = l.trim();
        if (t.isEmpty() || t.startsWith("#")) continue;
        // The first whitespace-separated token is the path; whatever follows is the reason and is
        // ignored.
        String p = t.split("\\s+", 2)[0];
        // A listed file that no longer exists stops the build, so stale entries cannot build up in
        // the list.
        if (!Files.exists(src.resolve(p))) throw new IllegalStateException("build-excludes.txt names a file that is not there: " + p);
        out.add(p);
      }
    // srcOut is emptied first, so a source deleted from src does not linger in the build.
    deleteTree(dst);
    int n = 0;
    try (Stream<Path> files = Files.walk(src)) {
      for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
        // Example without only=: "org/brarodor/Main.java" matches, so true != false and it is
        // skipped, while "com/x/A.java" gives false != false and is copied. With only=a/,b,
        // "a/X.java" gives true != true and is copied.
        if (out.contains(rel) || keep != only.stream().anyMatch(rel::startsWith)) continue;
        Path t = dst.resolve(rel);
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
        n++;
      }
    }
    log("sources: " + n + " files in the build, " + out.size() + " left out (build-excludes.txt)");
  }

  /**
   * A missing or blank file gives an empty list. Entries are split on the platform path separator,
   * as in dependency:build-classpath output, and blank entries are dropped.
   */
  static List<Path> readList(String file) throws IOException {
    Path f = Paths.get(file);
    if (!Files.exists(f)) return List.of();
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(Pattern.quote(File.pathSeparator))).map(String::trim).filter(x -> !x.isEmpty())
        .map(Paths::get).collect(Collectors.toList());
  }

  /**
   * Removes the last four characters, the ".aar" suffix, so "appcompat.aar" gives "appcompat".
   */
  static String baseName(Path aar) { String n = aar.getFileName().toString(); return n.substring(0, n.length() - 4); }

  /**
   * Returns the number of .class files written; other files are copied too but not counted.
   */
  static int unpackClasses(Path aar, Path dest) throws IOException {
    int n = 0;
    String prefix = baseName(aar);
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String name = e.getName();
        if (!(name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar")))) continue;
        // The inner jar is read as a stream straight from the AAR, with no temporary file.
        try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
          for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
            String cn = c.getName();
            // The jar manifest is skipped, since every AAR's copy would overwrite the last in one
            // shared directory.
            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF")) continue;
            if (cn.startsWith("META-INF/") && cn.endsWith(".kotlin_module"))
              cn = "META-INF/" + prefix + "_" + cn.substring("META-INF/".length());
            Path t = dest.resolve(cn).normalize();
            // Entry names that normalise to a path outside dest, such as ones using "../", are
            // skipped.
            if (!t.startsWith(dest)) continue;
            Files.createDirectories(t.getParent());
            // A class present in two AARs ends up with the copy from the AAR unpacked last.
            Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            if (cn.endsWith(".class")) n++;
          }
        }
      }
    }
    return n;
  }

  /**
   * Copies every file under prefix into dest with the prefix removed, and tells whether any file
   * was copied, which decides whether the AAR gets a -S directory.
   */
  static boolean extractPrefix(ZipFile z, String prefix, Path dest) throws IOException {
    boolean any = false;
    for (ZipEntry e : Collections.list(z.entries())) {
      if (e.isDirectory() || !e.getName().startsWith(prefix)) continue;
      Path t = dest.resolve(e.getName().substring(prefix.length())).normalize();
      if (!t.startsWith(dest)) continue;
      Files.createDirectories(t.getParent());
      try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
      any = true;
    }
    return any;
  }

  static String manifestPackage(ZipFile z) throws IOException {
    ZipEntry m = z.getEntry("AndroidManifest.xml");
    if (m == null) return null;
    try (InputStream in = z.getInputStream(m)) { return manifestPackage(new String(in.readAllBytes(), StandardCharsets.UTF_8)); }
  }

  static String manifestPackage(String xml) {
    // The lazy [^>]*? keeps the search inside the <manifest> start tag, DOTALL lets that tag span
    // lines, and the first package attribute found wins; no match gives null.
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  /**
   * Reads the framework package's resource list through "aapt dump resources" and keeps the
   * entries whose spec flags carry the public bit 0x40000000.
   */
  static void loadFrameworkSymbols() throws Exception {
    Process p = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", opt.get("framework"))
        .redirectErrorStream(true).start();
    // Only ids in package 0x01 match; group 1 is the type (for example attr or color), group 2 the
    // entry name before the colon, and group 3 the flag word.
    Pattern spec = Pattern.compile("^\\s+spec resource 0x01[0-9a-f]{6} android:([a-z-]+)/([^:]+): flags=0x([0-9a-f]{8})");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) {
        Matcher m = spec.matcher(l);
        if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) fwPublic.add(m.group(1) + "/" + m.group(2));
      }
    }
    // An empty set would make every framework reference look unknown and be dropped, so an
    // unreadable dump stops the build here.
    if (p.waitFor() != 0 || fwPublic.isEmpty()) throw new IllegalStateException("cannot read " + opt.get("framework"));
  }

  /**
   * The lazy body match keeps two macros in one file separate; it only matches when name is the
   * tag's first attribute.
   */
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

  static void collectMacros(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      // Only .xml files whose folder starts with "values" are scanned, the only place a macro can
      // be defined.
      for (Path f : s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  /** true when a value refers to a framework resource that API-29 framework-res lacks */
  static final Pattern FW_REF = Pattern.compile("^[@?]\\*?android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)$");

  static boolean unknownFwRef(String v) {
    if (v == null) return false;
    Matcher m = FW_REF.matcher(v.trim());
    if (!m.matches()) return false;
    String type = m.group(1) == null ? "attr" : m.group(1);
    // A "?" reference names a theme attribute, so its entry is looked up under attr whatever type
    // it spells.
    if (v.trim().startsWith("?")) type = "attr";
    return !fwPublic.contains(type + "/" + m.group(2));
  }

  static final String GRAY = "#FF808080";

  /** A missing framework color (API 31+ system palette) is replaced by a neutral literal. */
  static boolean missingFwColor(String v) {
    // Only "@" references of type color qualify, so "?android:..." values and other types fall
    // through to the drop rules.
    return v != null && unknownFwRef(v) && v.trim().matches("@\\*?android:color/.*");
  }

  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  static String expandMacros(String s) {
    for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
      Matcher m = MACRO_REF.matcher(s);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        // An unknown macro name stops the build rather than leaving a reference that aapt v1
        // cannot resolve.
        if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
        // quoteReplacement keeps "$" and "\" in a macro body literal instead of reading them as
        // group references.
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
        count("macro use inlined");
      }
      s = m.appendTail(sb).toString();
    }
    return s;
  }

  /**
   * The level that dirApi is compared with: folders above it are "versioned", folders at or below
   * it count as base.
   */
  static int fwApi() { return Integer.parseInt(opt.getOrDefault("fwApi", "29")); }

  /** API level of a resource directory qualifier, e.g. color-night-v31 -> 31, values -> 0 */
  static int dirApi(String dirName) {
    int api = 0;
    // The last "vN" qualifier wins: "drawable-night-v31" gives 31, and a folder without one gives
    // 0.
    for (String q : dirName.split("-")) if (q.matches("v\\d+")) api = Integer.parseInt(q.substring(1));
    return api;
  }

  /**
   * Qualifiers and extension are dropped so that all versions of a file share a key:
   * "drawable-v31/foo.9.png" gives "drawable/foo", since the name is cut at the first dot.
   */
  static String fileKey(Path f) {
    String n = f.getFileName().toString();
    int dot = n.indexOf('.');
    return f.getParent().getFileName().toString().split("-")[0] + "/" + (dot < 0 ? n : n.substring(0, dot));
  }

  /**
   * Gives the "type/name" used in R.txt: <item type="id" name="x"> gives "id/x", <string-array
   * name="a"> gives "array/a", and <color name="c"> gives "color/c".
   */
  static String valueKey(Element r) {
    String tag = r.getTagName(), name = r.getAttribute("name");
    switch (tag) {
      case "item": return r.getAttribute("type") + "/" + name;
      case "string-array": case "integer-array": case "array": return "array/" + name;
      case "declare-styleable": return "styleable/" + name;
      default: return tag + "/" + name;
    }
  }

  static Set<String> baseDefined = new HashSet<>();   // type/name defined in a config that API 29 can select

  /**
   * Created once, on the first call to parse, and shared afterwards; preprocess uses tf only after
   * its own parse call, so it is set by then.
   */
  static DocumentBuilder db;
  static Transformer tf;

  static Document parse(String text) throws Exception {
    if (db == null) {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      // Namespace awareness lets fixXml read getNamespaceURI and getLocalName; CDATA sections stay
      // separate and entity references are not expanded.
      dbf.setNamespaceAware(true);
      dbf.setCoalescing(false);
      dbf.setExpandEntityReferences(false);
      db = dbf.newDocumentBuilder();
      tf = TransformerFactory.newInstance().newTransformer();
      tf.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    }
    return db.parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
  }

  /**
   * Returns every regular file one or more folders below dir, not only XML; files directly in dir
   * are skipped, and callers filter by extension.
   */
  static List<Path> xmlFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.filter(x -> Files.isRegularFile(x) && x.getParent() != null && !x.getParent().equals(dir)).collect(Collectors.toList());
    }
  }

  static Set<String> allDefined = new HashSet<>();    // every type/name, any config, plus @+id ids
  static Set<String> plusIds = new HashSet<>();
  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

  /**
   * Records which resources exist in a folder that the API-29 framework can select, so preprocess
   * knows when a versioned definition can be dropped in favour of a base one.
   */
  static void collectDefined(Path dir) throws Exception {
    for (Path f : xmlFiles(dir)) {
      String d = f.getParent().getFileName().toString();
      // Example: "values/colors.xml" counts as base, while "values-v31/colors.xml" does not once
      // fwApi is 29.
      boolean base = dirApi(d) <= fwApi();
      Set<String> keys = new HashSet<>();
      if (d.startsWith("values")) {
        // Non-XML files in a values folder hold no value resources and are skipped.
        if (!f.toString().endsWith(".xml")) continue;
        for (Element r : children(parse(Files.readString(f)).getDocumentElement())) {
          keys.add(valueKey(r));
          if (r.getTagName().equals("declare-styleable"))
            for (Element a : children(r)) if (a.getTagName().equals("attr") && !a.getAttribute("name").contains(":")) allDefined.add("attr/" + a.getAttribute("name"));
        }
      } else {
        // A file resource such as layout/main.xml defines "layout/main" whatever its qualifiers.
        keys.add(fileKey(f));
        if (f.toString().endsWith(".xml")) {
          Matcher m = PLUS_ID.matcher(Files.readString(f));
          while (m.find()) { allDefined.add("id/" + m.group(1)); plusIds.add("id/" + m.group(1)); }
        }
      }
      allDefined.addAll(keys);
      if (base) baseDefined.addAll(keys);
    }
  }

  /**
   * Rewrites each XML file of one res directory in place. Macros go first, since expanded values
   * can hold framework references the later checks need to see.
   */
  static void preprocess(Path dir) throws Exception {
    for (Path f : xmlFiles(dir)) {
      if (!f.toString().endsWith(".xml")) continue;
      String dirName = f.getParent().getFileName().toString();
      // Raw files are packaged byte for byte and never parsed as resources.
      if (dirName.equals("raw") || dirName.startsWith("raw-")) continue;   // opaque files
      boolean versioned = dirApi(dirName) > fwApi();
      String text = Files.readString(f);
      boolean values = dirName.startsWith("values");
      boolean changed = false;
      if (values && text.contains("<macro")) {                     // lossless: macros are compile-time aliases
        Matcher m = MACRO.matcher(text);
        int n = 0; while (m.find()) n++;
        counts.merge("<macro> definition removed (inlined at uses)", n, Integer::sum);
        // aapt v1 does not know <macro>, so the definitions are removed; their uses are inlined
        // next from the global macros map.
        text = MACRO.matcher(text).replaceAll("");
        changed = true;
      }
      if (text.contains("@macro/")) { text = expandMacros(text); changed = true; }
      Document doc = parse(text);
      // Path used in the report, for example "003-appcompat/values/values.xml".
      String rel = dir.getFileName() + "/" + dir.relativize(f);
      if (values) {
        Element root = doc.getDocumentElement();
        // children() returns a copy of the list, so replacing elements while looping is possible.
        // The second loop lists the children again, so it sees the new <item> elements.
        for (Element r : children(root)) {
          changed |= fixValueLossless(doc, root, r);
        }
        for (Element r : children(root)) {
          // The apply=false probe only asks whether the element needs an API>29 framework;
          // elements that don't are left as they are.
          if (!fixValueLossy(root, r, rel, false)) continue;
          // Example: a color in values-v31 that names @android:color/system_accent1_600 is dropped
          // when values/ defines it too; with no such base definition it is fixed in place.
          if (versioned && baseDefined.contains(valueKey(r))) {
            root.removeChild(r);
            report.add(rel + ": dropped " + valueKey(r) + " (needs API>" + fwApi() + " framework; the API<=" + fwApi() + " definition is used)");
            count("API>29 resource dropped (lower-API definition exists)");
          } else fixValueLossy(root, r, rel, true);
          changed = true;
        }
      } else if (text.contains("\"@id/")) {
        changed |= plusIds(doc.getDocumentElement());
      }
      if (!values && fixXml(doc.getDocumentElement(), rel, false)) {
        // A whole versioned file is deleted when a base version exists; continue skips the
        // rewrite, since the file is gone.
        if (versioned && baseDefined.contains(fileKey(f))) {
          Files.delete(f);
          report.add(rel + ": file dropped (needs API>" + fwApi() + " framework; the API<=" + fwApi() + " version is used)");
          count("API>29 resource file dropped (lower-API version exists)");
          continue;
        }
        fixXml(doc.getDocumentElement(), rel, true);
        changed = true;
      }
      // Files with no change are not serialised, so they stay byte-identical to their source.
      if (changed) {
        StringWriter w = new StringWriter();
        tf.transform(new DOMSource(doc), new StreamResult(w));
        Files.writeString(f, w.toString());
      }
    }
  }

  /** aapt v1 needs an id to be declared (@+id) before a reference to it; aapt2 does not. Same id either way. */
  static boolean plusIds(Element e) {
    boolean changed = false;
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr a = (Attr) attrs.item(i);
      if (a.getValue().startsWith("@id/")) { a.setValue("@+id/" + a.getValue().substring(4)); count("@id/ -> @+id/ (forward reference)"); changed = true; }
    }
    for (Element c : children(e)) changed |= plusIds(c);
    return changed;
  }

  /**
   * Returns a copy of only the element children, so callers can remove or replace nodes while
   * looping over it.
   */
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  static boolean unknownFwAttr(String name) { return !fwPublic.contains("attr/" + name); }

  /** Drops android:X attributes that API-29 framework-res does not have, and attributes whose value refers to a missing framework resource. */
  static boolean fixXml(Element e, String file, boolean apply) {
    boolean changed = false;
    NamedNodeMap attrs = e.getAttributes();
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      boolean unknownAttr = ANDROID_NS.equals(a.getNamespaceURI()) && unknownFwAttr(a.getLocalName());
      if (!unknownAttr && missingFwColor(a.getValue())) {
        changed = true;
        if (!apply) return true;
        report.add(file + ": " + a.getName() + "=\"" + a.getValue() + "\" -> " + GRAY);
        count("missing @android:color/ (API 31+ palette) -> " + GRAY);
        a.setValue(GRAY);
        continue;
      }
      if (unknownAttr || unknownFwRef(a.getValue())) {
        changed = true;
        if (!apply) return true;
        report.add(file + ": dropped attribute " + a.getName() + "=\"" + a.getValue() + "\"");
        count(unknownAttr ? "android:X attribute dropped (X not in API 29)" : "attribute referring to a missing @android: resource dropped");
        e.removeAttributeNode(a);
      }
    }
    for (Element c : children(e)) {
      // The probe stops at the first descendant that needs a change; with apply=true every
      // descendant is fixed.
      if (fixXml(c, file, apply)) { changed = true; if (!apply) return true; }
    }
    return changed;
  }

  /** aapt2-only spellings with an exact aapt v1 equivalent. */
  static boolean fixValueLossless(Document doc, Element root, Element r) {
    boolean changed = false;
    if (r.getTagName().equals("id")) {
      Element item = doc.createElement("item");
      item.setAttribute("type", "id");
      item.setAttribute("name", r.getAttribute("name"));
      while (r.getFirstChild() != null) item.appendChild(r.getFirstChild());
      root.replaceChild(item, r);
      count("<id name> -> <item type=\"id\" name>");
      return true;
    }
    // Matches values such as "30%" or "-12.5%p"; "30dp" does not match and stays a <dimen>.
    if (r.getTagName().equals("dimen") && r.getTextContent().trim().matches("-?[0-9.]+%p?")) {
      Element item = doc.createElement("item");      // aapt2 accepts a fraction in <dimen>; aapt v1 wants it spelled out
      item.setAttribute("type", "dimen");
      item.setAttribute("name", r.getAttribute("name"));
      item.setAttribute("format", "fraction");
      item.setTextContent(r.getTextContent().trim());
      root.replaceChild(item, r);
      count("<dimen>N%</dimen> -> <item type=\"dimen\" format=\"fraction\">");
      return true;
    }
    if (r.getTagName().equals("declare-styleable")) {
      Set<String> seen = new HashSet<>();
      for (Element a : children(r)) {
        if (!a.getTagName().equals("attr")) continue;
        String n = a.getAttribute("name");
        // The first <attr> with a given name is kept and later repeats are removed.
        if (!seen.add(n)) { r.removeChild(a); count("duplicate <attr> in a <declare-styleable> dropped"); changed = true; continue; }
        // A framework attribute is defined by the framework, so its format and any enum or flag
        // children are removed and only the reference stays.
        if (n.startsWith("android:") && (a.hasAttribute("format") || !children(a).isEmpty())) {
          a.removeAttribute("format");
          for (Element c : children(a)) a.removeChild(c);
          count("format= on a framework <attr> in a <declare-styleable> removed");
          changed = true;
        }
      }
    }
    return changed;
  }

  /** Constructs that need an API>29 framework. apply=false only tells whether there is one. */
  static boolean fixValueLossy(Element root, Element r, String file, boolean apply) {
    String tag = r.getTagName();
    boolean changed = false;
    if (tag.equals("declare-styleable")) {
      for (Element a : children(r)) {
        String n = a.getAttribute("name");
        if (!a.getTagName().equals("attr") || !n.startsWith("android:") || !unknownFwAttr(n.substring(8))) continue;
        if (!apply) return true;
        // "android:lStar" becomes "android_lStar"; the styleable index field still ends in
        // "_android_lStar", as the header notes.
        String local = "android_" + n.substring(8);
        a.setAttribute("name", local);
        renamedAttrs.add(local);
        report.add(file + ": styleable " + r.getAttribute("name") + " " + n + " -> local attr " + local + " (same R field name)");
        count("styleable android:X (X not in API 29) -> local attr android_X");
        changed = true;
      }
    } else if (tag.equals("style")) {
      for (Element it : children(r)) {
        String n = it.getAttribute("name");
        boolean unknownAttr = n.startsWith("android:") && unknownFwAttr(n.substring(8));
        // A style item for a known attribute whose value is a missing framework color keeps the
        // item and takes gray.
        if (!unknownAttr && missingFwColor(it.getTextContent())) {
          if (!apply) return true;
          report.add(file + ": style " + r.getAttribute("name") + " item " + n + "=" + it.getTextContent().trim() + " -> " + GRAY);
          count("missing @android:color/ (API 31+ palette) -> " + GRAY);
          it.setTextContent(GRAY); changed = true;
          continue;
        }
        if (unknownAttr || unknownFwRef(it.getTextContent())) {
          if (!apply) return true;
          report.add(file + ": style " + r.getAttribute("name") + " dropped item " + n + "=" + it.getTextContent().trim());
          count(unknownAttr ? "style item android:X (X not in API 29) dropped" : "style item referring to a missing @android: resource dropped");
          r.removeChild(it); changed = true;
        }
      }
      // A parent style the framework lacks is removed, so the style no longer inherits from
      // anything.
      if (unknownFwRef(r.getAttribute("parent"))) {
        if (!apply) return true;
        report.add(file + ": style " + r.getAttribute("name") + " parent " + r.getAttribute("parent") + " removed");
        r.removeAttribute("parent"); count("style parent missing in framework -> removed"); changed = true;
      }
    } else if (!tag.equals("attr") && !tag.equals("eat-comment") && children(r).isEmpty() && missingFwColor(r.getTextContent())) {
      if (!apply) return true;
      report.add(file + ": " + valueKey(r) + "=" + r.getTextContent().trim() + " -> " + GRAY);
      count("missing @android:color/ (API 31+ palette) -> " + GRAY);
      r.setTextContent(GRAY); changed = true;
    } else if (!tag.equals("attr") && !tag.equals("eat-comment") && children(r).isEmpty() && unknownFwRef(r.getTextContent())) {
      if (!apply) return true;
      report.add(file + ": dropped " + valueKey(r) + "=" + r.getTextContent().trim() + " (NO lower-API definition: R field lost)");
      count("value aliasing a missing @android: resource dropped, no fallback");
      root.removeChild(r); changed = true;
    } else {
      // Array and other item lists lose only the items that name a missing framework resource.
      for (Element it : children(r)) if (it.getTagName().equals("item") && unknownFwRef(it.getTextContent())) {
        if (!apply) return true;
        report.add(file + ": " + valueKey(r) + " dropped item " + it.getTextContent().trim());
        count("array item referring to a missing @android: resource dropped");
        r.removeChild(it); changed = true;
      }
    }
    return changed;
  }

  /**
   * Only lines with four fields are kept; for "int[] styleable Foo { 0x7f010001, 0x7f010002 }" the
   * key is "styleable/Foo" and the value is the braced list.
   */
  static Map<String, String> readRTxt(Path f) throws IOException {
    Map<String, String> m = new HashMap<>();
    for (String line : Files.readAllLines(f)) {
      String[] p = line.trim().split("\\s+", 4);
      if (p.length == 4) m.put(p[1] + "/" + p[2], p[3]);
    }
    return m;
  }

  static void copyTree(Path from, Path to) throws IOException {
    // A missing source directory copies nothing, which lets res= or other optional trees be
    // absent.
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        // The walk lists a directory before its contents, so parent folders exist before files are
        // copied into them. Resolving the relative path as a string lets the source and target lie
        // on different file systems.
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse path order puts children before their parents, so each directory is empty by the
      // time it is deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
