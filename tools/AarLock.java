// Dev-time lock generator for Android (AAR) dependencies under plain Maven.
// Usage (from the project dir):  java tools/AarLock.java [android-deps.xml] [pom.xml] [-- extra mvn args]
// Reads the top-level Android deps from android-deps.xml, lets Maven collect the graph
// (maven-dependency-plugin 3.8.1 tree, collection only), and iterates version pins until
// (a) no "Could not resolve version conflict" (AndroidX POMs use exact ranges [x,x]) and
// (b) every groupId:artifactId sits at the highest version requested anywhere (Gradle semantics),
// with families listed in ALIGN kept at one version. Then it fixes each artifact's type
// (many POMs reference AARs without <type>aar</type>) by asking Maven to resolve a flat list,
// and writes the flat list, each with <exclusions>*:*</exclusions>, between
// <!-- aar-lock:begin --> and <!-- aar-lock:end --> in pom.xml. Commit the result.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

public class AarLock {
  // groupId:artifactIdPrefix families that must share one version (Gradle module-metadata constraints do this)
  // (regexes over groupId:artifactId; other AndroidX pairs such as core/core-ktx are tied by exact ranges in their POMs)
  static final String[] ALIGN = {
    "androidx\\.lifecycle:lifecycle-(?!extensions).*", "androidx\\.navigation:navigation-.*", "androidx\\.room:room-.*",
    "androidx\\.work:work-.*", "androidx\\.emoji2:emoji2.*", "org\\.jetbrains\\.kotlin:kotlin-stdlib(-jdk7|-jdk8)?",
    "org\\.jetbrains\\.kotlinx:kotlinx-coroutines-(core|core-jvm|android|play-services|rx3|test)" };
  static final Pattern COORD = Pattern.compile(
    "([A-Za-z0-9_.\\-]+):([A-Za-z0-9_.\\-]+):([a-z\\-]+):((?:[\\[(][^\\])]*[\\])])|[A-Za-z0-9_.\\-+]+)(?::(compile|runtime|test|provided|system))?");
  static Path work = Paths.get("target/aar-lock");
  static List<String> mvnExtra = new ArrayList<>();

  record Dep(String g, String a, String v, String type, String scope) {
    String ga() { return g + ":" + a; }
  }

  public static void main(String[] args) throws Exception {
    List<String> pos = new ArrayList<>();
    boolean extra = false;
    for (String s : args) { if (extra) mvnExtra.add(s); else if (s.equals("--")) extra = true; else pos.add(s); }
    Path depsFile = Paths.get(pos.size() > 0 ? pos.get(0) : "android-deps.xml");
    Path pomFile = Paths.get(pos.size() > 1 ? pos.get(1) : "pom.xml");
    Files.createDirectories(work);
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(depsFile.toFile());
    List<Dep> top = deps(doc, "dependencies");
    Map<String, String> forced = new LinkedHashMap<>();
    for (Dep d : deps(doc, "dependencyManagement")) forced.put(d.ga(), d.v());
    Map<String, String> pins = new TreeMap<>();
    Map<String, Dep> selected = null;
    for (int iter = 1; iter <= 60; iter++) {
      Path pom = work.resolve("pom.xml");
      Files.writeString(pom, pomXml(top, forced, pins, false));
      Path tree = work.resolve("tree.txt").toAbsolutePath();
      Files.deleteIfExists(tree);
      String out = mvn(pom, "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree", "-Dverbose", "-DoutputFile=" + tree);
      Matcher cm = Pattern.compile("Could not resolve version conflict among \\[(.*)\\]").matcher(out);
      if (cm.find()) {
        // chain ends are the conflicting artifact; pin it to the highest version mentioned
        String body = cm.group(1);
        Matcher m = COORD.matcher(body);
        Map<String, String> hi = new HashMap<>();
        while (m.find()) {
          String rest = body.substring(m.end());
          if (rest.startsWith(" -> ")) continue;
          String ga = m.group(1) + ":" + m.group(2);
          for (String v : versionsOf(m.group(4))) hi.merge(ga, v, AarLock::maxV);
        }
        if (hi.isEmpty()) throw new IllegalStateException("cannot parse conflict: " + body);
        for (var e : hi.entrySet()) { System.err.println("[aar-lock] conflict -> pin " + e.getKey() + ":" + e.getValue()); pins.merge(e.getKey(), e.getValue(), AarLock::maxV); }
        continue;
      }
      if (!Files.exists(tree)) { System.err.println(out); throw new IllegalStateException("mvn dependency:tree failed"); }
      Matcher miss = Pattern.compile("The POM for (\\S+) is (missing|invalid)").matcher(out);
      List<String> missing = new ArrayList<>();
      while (miss.find()) missing.add(miss.group(1) + " (" + miss.group(2) + ")");
      if (!missing.isEmpty())
        throw new IllegalStateException("not served by the repository (pick another version or a local stand-in): " + missing);
      Map<String, String> want = new TreeMap<>();
      selected = new LinkedHashMap<>();
      List<Dep> nodes = new ArrayList<>();
      for (String line : Files.readAllLines(tree)) {
        Matcher m = COORD.matcher(line);
        if (!m.find()) continue;
        String ga = m.group(1) + ":" + m.group(2);
        boolean omitted = line.contains("(" + m.group(1) + ":");
        for (String v : versionsOf(m.group(4))) want.merge(ga, v, AarLock::maxV);
        Matcher mf = Pattern.compile("managed from ([^\\s;)]+)").matcher(line);
        while (mf.find()) want.merge(ga, mf.group(1), AarLock::maxV);
        Matcher oc = Pattern.compile("omitted for conflict with ([^\\s;)]+)").matcher(line);
        while (oc.find()) want.merge(ga, oc.group(1), AarLock::maxV);
        if (!omitted && m.group(5) != null && !line.startsWith(m.group(1) + ":" + m.group(2) + ":pom:")) {
          nodes.add(new Dep(m.group(1), m.group(2), m.group(4), m.group(3), m.group(5)));
          selected.merge(ga, new Dep(m.group(1), m.group(2), m.group(4), m.group(3), m.group(5)),
              (x, y) -> x.scope().equals("test") ? y : x);
        }
      }
      selected.remove("local:android-deps");
      // family alignment
      for (String fam : ALIGN) {
        String max = null;
        for (var e : want.entrySet()) if (e.getKey().matches(fam)) max = max == null ? e.getValue() : maxV(max, e.getValue());
        if (max == null) continue;
        for (var e : want.entrySet()) if (e.getKey().matches(fam)) e.setValue(max);
      }
      boolean changed = false;
      for (Dep s : nodes) {
        String ga = s.ga(), w = want.get(ga);
        if (forced.containsKey(ga) || s.v().equals(w) || w.equals(pins.get(ga))) continue;
        System.err.println("[aar-lock] " + ga + " " + s.v() + " -> " + w);
        pins.put(ga, w); changed = true;
      }
      if (!changed) { System.err.println("[aar-lock] graph stable after " + iter + " rounds, " + selected.size() + " artifacts"); break; }
    }
    // type fix-up: try the POM packaging first, flip jar<->aar for whatever Maven cannot download
    // keep the tree's pre-order (a library before its dependencies): aapt gives earlier -S dirs priority
    Map<String, Dep> flat = new LinkedHashMap<>();
    for (Dep d : selected.values()) flat.put(d.ga(), new Dep(d.g(), d.a(), d.v(), guessType(d), d.scope()));
    for (int round = 0; round < 3; round++) {
      Path pom = work.resolve("flat.xml");
      Files.writeString(pom, pomXml(new ArrayList<>(flat.values()), Map.of(), Map.of(), true));
      String out = mvn(pom, "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve");
      Matcher m = Pattern.compile("(?:could not be resolved|Could not find artifact|was not found in)[^\\n]*").matcher(out);
      Set<String> bad = new HashSet<>();
      while (m.find()) { Matcher c = COORD.matcher(m.group()); while (c.find()) bad.add(c.group(1) + ":" + c.group(2) + ":" + c.group(3)); }
      if (bad.isEmpty() && !out.contains("BUILD FAILURE")) break;
      if (bad.isEmpty()) { System.err.println(out); throw new IllegalStateException("resolve failed"); }
      for (String b : bad) {
        String ga = b.substring(0, b.lastIndexOf(':'));
        Dep d = flat.get(ga);
        String nt = d.type().equals("aar") ? "jar" : "aar";
        if (round == 2) throw new IllegalStateException("neither jar nor aar for " + ga + ":" + d.v());
        System.err.println("[aar-lock] type fix " + ga + ":" + d.v() + " " + d.type() + " -> " + nt);
        flat.put(ga, new Dep(d.g(), d.a(), d.v(), nt, d.scope()));
      }
    }
    StringBuilder sb = new StringBuilder("<!-- aar-lock:begin (generated by tools/AarLock.java from " + depsFile + "; do not edit) -->\n");
    for (Dep d : flat.values())
      sb.append("    <dependency><groupId>").append(d.g()).append("</groupId><artifactId>").append(d.a())
        .append("</artifactId><version>").append(d.v()).append("</version><type>").append(d.type())
        .append("</type><scope>").append(d.scope().equals("runtime") ? "compile" : d.scope())
        .append("</scope><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n");
    sb.append("    <!-- aar-lock:end -->");
    String pomText = Files.readString(pomFile);
    Matcher pm = Pattern.compile("<!-- aar-lock:begin.*?<!-- aar-lock:end -->", Pattern.DOTALL).matcher(pomText);
    if (!pm.find()) throw new IllegalStateException(pomFile + " has no <!-- aar-lock:begin --> ... <!-- aar-lock:end --> markers");
    Files.writeString(pomFile, pomText.substring(0, pm.start()) + sb + pomText.substring(pm.end()));
    System.err.println("[aar-lock] wrote " + flat.size() + " locked dependencies ("
      + flat.values().stream().filter(d -> d.type().equals("aar")).count() + " aar) into " + pomFile);
  }


  static String guessType(Dep d) {
    Path repo = localRepo();
    Path pom = repo.resolve(d.g().replace('.', '/')).resolve(d.a()).resolve(d.v()).resolve(d.a() + "-" + d.v() + ".pom");
    try {
      Matcher m = Pattern.compile("<packaging>\\s*([^<\\s]+)").matcher(Files.readString(pom));
      if (m.find()) return m.group(1).equals("aar") ? "aar" : "jar";
    } catch (IOException e) { /* fall through */ }
    return d.type().equals("aar") ? "aar" : "jar";
  }

  static Path localRepo() {
    for (int i = 0; i < mvnExtra.size(); i++) if (mvnExtra.get(i).startsWith("-Dmaven.repo.local=")) return Paths.get(mvnExtra.get(i).substring(19));
    return Paths.get(System.getProperty("user.home"), ".m2", "repository");
  }

  static List<Dep> deps(Document doc, String parent) {
    List<Dep> r = new ArrayList<>();
    NodeList ps = doc.getElementsByTagName(parent);
    for (int i = 0; i < ps.getLength(); i++) {
      Element p = (Element) ps.item(i);
      boolean inMgmt = p.getParentNode().getNodeName().equals("dependencyManagement");
      if (parent.equals("dependencies") && inMgmt) continue;
      Element ds = parent.equals("dependencies") ? p : (Element) p.getElementsByTagName("dependencies").item(0);
      if (ds == null) continue;
      NodeList dl = ds.getElementsByTagName("dependency");
      for (int j = 0; j < dl.getLength(); j++) {
        Element d = (Element) dl.item(j);
        r.add(new Dep(t(d, "groupId", null), t(d, "artifactId", null), t(d, "version", null), t(d, "type", "jar"), t(d, "scope", "compile")));
      }
    }
    return r;
  }
  static String t(Element e, String n, String def) {
    NodeList l = e.getElementsByTagName(n);
    return l.getLength() == 0 ? def : l.item(0).getTextContent().trim();
  }

  static String pomXml(List<Dep> deps, Map<String, String> forced, Map<String, String> pins, boolean flat) {
    StringBuilder sb = new StringBuilder("<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>\n"
      + "<groupId>local</groupId><artifactId>android-deps</artifactId><version>0</version><packaging>pom</packaging>\n<dependencyManagement><dependencies>\n");
    Map<String, String> all = new TreeMap<>(pins); all.putAll(forced);
    for (var e : all.entrySet()) {
      String[] ga = e.getKey().split(":");
      for (String type : new String[]{"jar", "aar"})
        sb.append("<dependency><groupId>").append(ga[0]).append("</groupId><artifactId>").append(ga[1]).append("</artifactId><version>")
          .append(e.getValue()).append("</version><type>").append(type).append("</type></dependency>\n");
    }
    sb.append("</dependencies></dependencyManagement>\n<dependencies>\n");
    for (Dep d : deps) {
      sb.append("<dependency><groupId>").append(d.g()).append("</groupId><artifactId>").append(d.a()).append("</artifactId><version>")
        .append(d.v()).append("</version><type>").append(d.type()).append("</type><scope>").append(d.scope()).append("</scope>");
      if (flat) sb.append("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>");
      sb.append("</dependency>\n");
    }
    return sb.append("</dependencies></project>\n").toString();
  }

  static String mvn(Path pom, String... goal) throws Exception {
    List<String> cmd = new ArrayList<>(List.of("mvn", "-B", "-f", pom.toString()));
    cmd.addAll(Arrays.asList(goal)); cmd.addAll(mvnExtra);
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    p.waitFor();
    return out;
  }

  static List<String> versionsOf(String v) {
    if (!(v.startsWith("[") || v.startsWith("("))) return List.of(v);
    List<String> r = new ArrayList<>();
    for (String s : v.substring(1, v.length() - 1).split(",")) if (!s.isBlank()) r.add(s.trim());
    return r;
  }

  static String maxV(String a, String b) { return cmp(a, b) >= 0 ? a : b; }
  static int cmp(String a, String b) {
    String[] x = a.split("[.\\-]"), y = b.split("[.\\-]");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      String p = i < x.length ? x[i] : null, q = i < y.length ? y[i] : null;
      if (p == null) return isNum(q) ? (Long.parseLong(q) == 0 ? 0 : -1) : 1;   // 1.0 vs 1.0-rc01: release is newer
      if (q == null) return isNum(p) ? (Long.parseLong(p) == 0 ? 0 : 1) : -1;
      int c = isNum(p) && isNum(q) ? Long.compare(Long.parseLong(p), Long.parseLong(q))
            : isNum(p) ? 1 : isNum(q) ? -1 : p.compareToIgnoreCase(q);
      if (c != 0) return c;
    }
    return 0;
  }
  static boolean isNum(String s) { return s != null && s.matches("\\d{1,18}"); }
}
