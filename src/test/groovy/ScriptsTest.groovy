/*
 * Runs the compiled simulation scripts in-process and checks what they produce: printed HRU
 * counts, output CSV headers and row counts, numbered output folders, ESP traces per year and
 * chart series. setUp fixes the work directory and headless mode before every test and clears
 * properties that other tests may have set. printed captures a script's println output by giving
 * it a fresh Binding, and lines reads a file relative to the working directory. Several tests
 * rerun the same batch script, so they delete or compare against files left by earlier runs.
 */
import oms3.SimConst
import org.junit.Before
import org.junit.Test
import static org.junit.Assert.*

class ScriptsTest {
    // Absolute path of the JVM's working directory. It serves as the work directory, and relative
    // output paths such as output/<name> resolve against it.
    static String root = new File('').absolutePath
    // Dated folder under /od/tmp. The batch assertions expect the batch scripts to write their ESP
    // traces and the East.txt report here.
    static File today = new File('/od/tmp', SimConst.now('yyyy-MM-dd'))

    @Before
    void setUp() {
        // With headless set, Sim.graph builds the chart but skips opening a ChartFrame window.
        System.setProperty('java.awt.headless', 'true')
        System.setProperty('oms3.work', root)
        System.setProperty('work', root)
        // These properties are cleared so that the initEnd and fctEnd values set in
        // espRunsWriteATracePerYearInTheWindow do not leak into the other tests.
        ['out', 'initEnd', 'fctEnd'].each { System.clearProperty(it) }
    }

    static String printed(Script script) {
        def text = new StringWriter()
        // A script's println writes to the binding variable out when one is bound. The PrintWriter
        // autoflushes, so the StringWriter holds all the text once run returns.
        script.binding = new Binding(out: new PrintWriter(text, true))
        script.run()
        text.toString().trim()
    }

    static List<String> lines(path) { new File("$path").readLines() }

    @Test
    void runsPrintNhru() {
        assertEquals('9', printed(new talsaren.talsaren_sim_run()))
        assertEquals('10', printed(new talsaren.talsaren_new_sim_run()))
        assertEquals('11', printed(new telneLin.efc_telneLin_sim_run()))
        assertEquals('8', printed(new solreTor.efc_Hru_sim_run()))
    }

    @Test
    void runsWriteTheirOutput() {
        [(new cascade.cascade_sim_run()): 'cascade', (new pelbeza.pelbezaXyz_sim_run()): 'pelbezaXyz',
         (new prileza.efc_fast_run()): 'efc_fast', (new prileza.efc_luca_run()): 'efc_luca'].each { script, name ->
            new File(root, "output/$name").deleteDir()
            script.run()
            def out = lines("output/$name/${name}.csv")
            // The expected 28 lines are one header line plus 27 data rows.
            assertEquals(['date,basin_cfs', 28], [out[0], out.size()])
        }
        // run returns the script's last value, and its nhru property is what gets checked.
        assertEquals(6, new prileza.efcsvn1_sim_run().run().nhru)
        assertEquals(7, new prileza.efcsvn2_sim_run().run().nhru)
    }

    @Test
    void taldeVanWritesANewNumberedFolderIn7_3f() {
        new taldeVan.taldevan().run()
        // This is the highest numbered folder after the first run. Sim.write names the next folder
        // max + 1, so the second run must write to n + 1.
        def n = new File(root, 'output').list().findAll { it.isInteger() }*.toInteger().max()
        new taldeVan.taldevan().run()
        def out = lines("output/${n + 1}/out1.csv")
        assertEquals('date,basin_potet_hamon,basin_potet_jh', out[0])
        // With the %7.3f format, a value below 1 is padded with two leading spaces, as in "
        // 0.123".
        assertTrue(out[1] ==~ /2003-04-20,  0\.\d{3},  0\.\d{3}/)
    }

    @Test
    void espRunsWriteATracePerYearInTheWindow() {
        new east.eastXyz_esp_run().run()
        // tail drops the header and take(10) keeps the yyyy-MM-dd date. The expected dates run
        // from 2004-05-05 to 2004-05-30 in steps of 5.
        assertEquals((1..6).collect { String.format('2004-05-%02d', it * 5) }, lines('output/East/out/2004.csv').tail()*.take(10))
        System.setProperty('initEnd', '2005-05-10')
        System.setProperty('fctEnd', '2005-05-20')
        new midedex.batch_run().run()
        ['ValdezoStmBt', 'East', 'Animas'].each {
            // In Sim.run the trace window takes month-days after 05-10 up to 05-20, which leaves
            // the 05-15 and 05-20 rows of 2003.
            assertEquals(['2003-05-15', '2003-05-20'], lines("$today/$it/out/2003.csv").tail()*.take(10))
        }
    }

    @Test
    void analysesChartOutputsAndTraces() {
        assertEquals(['efcsvn1.csv basin_cfs', 'efcsvn1.csv basin_potet_hamon'],
                new prileza.efcsvn1_sim_analysis().run().XYPlot.dataset.series*.key)
        assertEquals(3, new valdezo.valdezoStmBtXyz_esp_analysis().run().XYPlot.dataset.seriesCount)
        new midedex.batch_run().run()
        // Sim.graph appends report lines with <<, so the file is removed first to keep earlier
        // runs from stacking up in it.
        new File(today, 'East.txt').delete()
        assertEquals(9, new midedex.batch_analysis().run().XYPlot.dataset.seriesCount)
        assertEquals(9, new midedex.batch_report().run().XYPlot.dataset.seriesCount)
        def trace = lines("$today/East/out/2004.csv").tail()*.split(',')*.getAt(1)*.toDouble()
        def report = lines("$today/East.txt")
        assertEquals(['2003', '2004', '2005'], report*.take(4))
        assertEquals(String.format('2004,%.3f,%.3f', trace.max(), trace.sum() / trace.size()), report[1])
    }
}
