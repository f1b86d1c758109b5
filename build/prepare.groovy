// Runs in generate-sources (gmavenplus): makes the Android parts of the build that Maven has none of.
// 1. Unpacks each AAR and points its artifact at classes.jar, so kotlinc, javac and Surefire see it.
// 2. Merges the app manifest with the AARs' manifests (what Robolectric reads).
// 3. Runs Debian's aapt over the app's and the AARs' res: the resource APK and every R.java.
// 4. Links the first-commit files named in build-files.txt into the source directory.
// 5. Writes Robolectric's test_config.properties.
import groovy.xml.XmlParser
import groovy.xml.XmlNodePrinter
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.Files
import java.nio.file.Paths
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, "aars")
aarRoot.mkdirs()

def jarHandler = new DefaultArtifactHandler("aar")
jarHandler.extension = "jar"
jarHandler.language = "java"
jarHandler.addedToClasspath = true

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs() } else {
                out.parentFile.mkdirs()
                out.withOutputStream { os -> z.getInputStream(e).withCloseable { os << it } }
            }
        }
    }
}

// AARs: unpack once per version, fix what aapt v1 can't read.
def libs = []
project.artifacts.findAll { it.type == "aar" }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, ".done").exists()) {
        dir.deleteDir()
        unzip(a.file, dir)
        def values = new File(dir, "res")
        // aapt v1 knows no <macro> (Material 1.12): its values go in place of each @macro/ reference.
        def macros = [:]
        if (values.exists()) values.eachFileRecurse { f ->
            if (f.name.endsWith(".xml") && f.parentFile.name.startsWith("values")) {
                (f.getText("UTF-8") =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2] }
            }
        }
        if (values.exists()) values.eachFileRecurse { f ->
            if (f.name.endsWith(".xml")) {
                def text = f.getText("UTF-8")
                def fixed = text
                if (f.parentFile.name.startsWith("values")) {
                    fixed = fixed.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                        .replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
                        // aapt v1 takes a format on a framework attribute as a second definition of it.
                        .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                        // nor a fraction as a <dimen>
                        .replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                }
                // aapt v1 resolves @id/ only once defined: a layout's forward reference gets @+id/.
                if (f.parentFile.name.startsWith("layout")) fixed = fixed.replace('="@id/', '="@+id/')
                if (!macros.isEmpty()) fixed = fixed.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.get(n, all) }
                if (fixed != text) f.setText(fixed, "UTF-8")
            }
        }
        new File(dir, ".done").text = ""
    }
    def classes = new File(dir, "classes.jar")
    if (!classes.exists()) {
        classes = new File(dir, "empty.jar")
        if (!classes.exists()) new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def manifest = new XmlParser(false, false).parse(new File(dir, "AndroidManifest.xml"))
    def rtxt = new File(dir, "R.txt")
    libs << [dir: dir, res: new File(dir, "res"), pkg: manifest.@package, manifest: manifest,
             hasR: rtxt.exists() && rtxt.length() > 0]
}

// Manifest: the app's, with the libraries' permissions and components added; tools:node="remove" honoured.
def parser = { new XmlParser(false, false) }
def app = parser().parse(new File(base, "src/main/AndroidManifest.xml"))
def appPkg = app.@package
def application = app.application[0]
def nameOf = { n -> n.attribute("android:name") }
def removed = [] as Set
application.depthFirst().each { n -> if (n instanceof Node && n.attribute("tools:node") == "remove") removed << nameOf(n) }
def have = [:]
application.children().each { if (it instanceof Node) have[nameOf(it)] = it }
def perms = app.children().findAll { it instanceof Node && it.name() == "uses-permission" }.collect { nameOf(it) } as Set
libs.each { lib ->
    lib.manifest.children().each { n ->
        if (!(n instanceof Node)) return
        if (n.name() == "uses-permission" && !perms.contains(nameOf(n))) {
            perms << nameOf(n)
            app.append(n)
        }
    }
    lib.manifest.application.each { la ->
        la.children().each { c ->
            if (!(c instanceof Node) || removed.contains(nameOf(c))) return
            def mine = have[nameOf(c)]
            if (mine == null) { application.append(c); have[nameOf(c)] = c }
            else c.children().each { m ->
                if (m instanceof Node && !removed.contains(nameOf(m)) &&
                        !mine.children().any { it instanceof Node && nameOf(it) == nameOf(m) }) mine.append(m)
            }
        }
    }
}
application.depthFirst().findAll { it instanceof Node && it.attribute("tools:node") == "remove" }.each { it.parent().remove(it) }
application.depthFirst().each { n ->
    if (n instanceof Node) n.attributes().keySet().findAll { it.toString().startsWith("tools:") }.each { n.attributes().remove(it) }
}
app.attributes().remove("xmlns:tools")
def merged = new File(target, "merged/AndroidManifest.xml")
merged.parentFile.mkdirs()
def sw = new StringWriter()
def printer = new XmlNodePrinter(new PrintWriter(sw))
printer.preserveWhitespace = true
printer.print(app)
merged.setText(sw.toString().replace('${applicationId}', appPkg), "UTF-8")

// aapt: a small "android" package first, for framework resources newer than framework-res.apk.
def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("failed: ${cmd.take(3).join(' ')}\n" + out)
}
def extra = new File(target, "android-extra.apk")
run(["aapt", "package", "-f", "-x", "-M", new File(base, "build/android-extra/AndroidManifest.xml"),
     "-S", new File(base, "build/android-extra/res"), "-F", extra])
def rDir = new File(target, "generated-sources/r")
rDir.deleteDir()
rDir.mkdirs()
def apk = new File(target, "resources.ap_")
def cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", merged,
           "-I", extra, "-I", frameworkRes, "-S", new File(base, "src/main/res")]
libs.each { if (it.res.exists()) cmd += ["-S", it.res] }
cmd += ["-J", rDir, "-F", apk]
def extraPkgs = libs.findAll { it.hasR && it.pkg != appPkg }.collect { it.pkg }.unique()
if (extraPkgs) cmd += ["--extra-packages", extraPkgs.join(":")]
run(cmd)
rDir.eachFileRecurse { f ->
    if (f.name == "R.java") f.setText(f.getText("UTF-8").replaceAll(/(?s)\/\*.*?\*\//, ""), "UTF-8")
}
project.addCompileSourceRoot(rDir.path)
new File(base, "stubs").with { if (it.exists()) project.addCompileSourceRoot(it.path) }

// The first-commit files in the build.
def selected = new File(target, "selected-sources")
selected.deleteDir()
selected.mkdirs()
def srcRoot = new File(base, "src/main/java")
new File(base, "build-files.txt").eachLine { line ->
    line = line.trim()
    if (!line || line.startsWith("#")) return
    def src = new File(srcRoot, line)
    if (!src.exists()) throw new RuntimeException("build-files.txt names a missing file: " + line)
    def link = new File(selected, line)
    link.parentFile.mkdirs()
    Files.createSymbolicLink(link.toPath(), src.toPath().toAbsolutePath())
}

// Robolectric reads the manifest and the resources from here.
def config = new File(target, "test-classes/com/android/tools/test_config.properties")
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${merged.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=${appPkg}\n"
