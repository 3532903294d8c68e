/*
 * Stand-in for the OMS3 simulation, ESP run and graph: runs the model over the input CSV, writes the output CSVs
 * and charts them with JFreeChart.
 */
package oms3

import java.awt.GraphicsEnvironment
import java.util.logging.Logger
import javax.swing.WindowConstants
import org.jfree.chart.ChartFactory
import org.jfree.chart.ChartFrame
import org.jfree.data.xy.XYSeries
import org.jfree.data.xy.XYSeriesCollection

class Sim {
    static final Logger LOG = Logger.getLogger('oms3.sim')
    Node node
    List<File> written = []

    Sim(Node node) { this.node = node }

    static set(model, name, value) {
        def p = model.hasProperty("$name")
        if (p) model."$name" = "$value".asType(p.type)
    }

    static List<Map> rows(file) {
        def lines = new File("$file").readLines()
        def head = lines[0].split(',')*.trim()
        lines.tail().collect { [head, it.split(',')*.trim()].transpose().collectEntries() }
    }

    def newModel() {
        def m = node.model[0]
        def urls = node.resource.collect { new File("${it.value()}").toURI().toURL() } as URL[]
        def model = new URLClassLoader(urls, Sim.classLoader).loadClass(m.attribute('classname')).newInstance()
        def p = m.parameter[0]
        if (p?.attribute('file')) rows(p.attribute('file')).each { set(model, it.name, it.value) }
        p?.children()?.each { set(model, it.name(), it.value()) }
        model
    }

    def step(model, Map row) {
        row.each { k, v -> set(model, k, v) }
        // This stub calls the model's method named execute directly, whereas OMS3 runs the
        // component method annotated @Execute, whatever its name.
        model.execute()
    }

    def write(String file, List lines) {
        def o = node.outputstrategy[0], dir = new File("${o.attribute('dir')}")
        if (o.attribute('scheme') == SimConst.NUMBERED) {
            dir = new File(dir, "${(dir.list()?.findAll { it.isInteger() }*.toInteger()?.max() ?: 0) + 1}")
        }
        dir.mkdirs()
        def out = node.output[0], f = new File(dir, file)
        f.text = ([out.attribute('time')] + vars(out)).join(',') + '\n' + lines.join('\n') + '\n'
        written << f
    }

    static List vars(out) { "${out.attribute('vars')}".split(',')*.trim() }

    static String line(out, model) {
        ([model."${out.attribute('time')}"] + vars(out).collect { String.format("%${out.attribute('fformat')}", model."$it") }).join(',')
    }

    def run() {
        LOG.info("Running ${node.attribute('name')}")
        def model = newModel(), data = rows(model.inputFile), out = node.output[0]
        if (node.name() == 'esp') {
            def h = node.historical[0], ini = "${h.attribute('initEnd')}", fct = "${h.attribute('fctEnd')}"
            def init = data.findAll { it.date <= ini }
            data*.date*.take(4).unique().each { year ->
                model = newModel()
                init.each { step(model, it) }
                def trace = data.findAll { it.date.take(4) == year && it.date.drop(5) > ini.drop(5) && it.date.drop(5) <= fct.drop(5) }
                write("${year}.csv", trace.collect { step(model, it); line(out, model) })
            }
        } else {
            def lines = data.collect { step(model, it); out ? line(out, model) : null }
            if (out) write(out.attribute('file'), lines)
        }
        model
    }

    def graph() {
        if (node.model) run()
        def a = node.analysis[0], data = new XYSeriesCollection()
        def add = { String key, File f, String var ->
            def s = new XYSeries(key), values = rows(f)*."$var"*.toDouble()
            values.eachWithIndex { v, i -> s.add(i, v) }
            data.addSeries(s)
            values
        }
        written.each { f -> vars(node.output[0]).each { add("${f.name} $it", f, it) } }
        a?.esptraces?.each { t ->
            new File("${t.attribute('dir')}").listFiles()?.sort()?.each { f ->
                def v = add("${t.attribute('title')} ${f.name}", f, "${t.attribute('var')}")
                if (t.attribute('report')) {
                    new File("${t.attribute('report')}") << String.format('%s,%.3f,%.3f\n', f.name - '.csv', v.max(), v.sum() / v.size())
                }
            }
        }
        def title = "${a?.attribute('title') ?: node.attribute('name')}"
        def chart = ChartFactory.createXYLineChart(title, 'step', 'value', data)
        if (!GraphicsEnvironment.headless) {
            def frame = new ChartFrame(title, chart)
            frame.defaultCloseOperation = WindowConstants.DISPOSE_ON_CLOSE
            frame.with { pack(); visible = true }
        }
        chart
    }
}
