/*
 * Boots the plugin named in plugin.yml through Bukkit.start with players Steve and Alex, feeds it
 * command lines, and checks what it prints. Before each test System.out goes into a buffer; run
 * executes its lines, then returns and clears the buffer, so each assertion sees only new output.
 * The keepsMaps round trip is shared by the IO from Core.IO() and by a ServerIO talking to a
 * DataServer over loopback.
 */
package __google_.core;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import __google_.Main;

import java.io.*;
import java.util.Map;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.junit.*;

import server.DataServer;

public class CoreTest {
    private static final String usage = "/data read <key> | /data write <field> <value> <key>\n";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void start() throws ReflectiveOperationException {
        System.setOut(new PrintStream(out, true, UTF_8));
        // Registers the commands from plugin.yml and calls onEnable on its main class, with fresh
        // players and a fresh scheduler for each test.
        Bukkit.start("Steve", "Alex");
    }

    private String run(String... lines) {
        for (String line : lines) Bukkit.run(line);
        // Swapping the prefix for "> " keeps the expected strings independent of its text.
        String printed = out.toString(UTF_8).replace(Core.prefix, "> ");
        out.reset();
        return printed;
    }

    @Test
    public void enablingSetsCmdDataAsTheExecutor() {
        assertEquals("> ?..\n" + usage, run("data"));
    }

    @Test
    public void joinEventsFireFiftyTicksAfterEnabling() {
        // Ticks 1 to 49 must print nothing, and tick 50 must print both join events, so the tasks
        // must fall due exactly 50 ticks after enabling.
        for (int tick = 1; tick < 50; tick++) Bukkit.getScheduler().tick();
        assertEquals("", run());
        Bukkit.getScheduler().tick();
        assertEquals("Event PlayerJoinEvent Steve\nEvent PlayerJoinEvent Alex\n", run());
    }

    @Test
    public void helpersForOtherPlugins() {
        assertEquals(new Location(Bukkit.getWorlds().get(0), 100, 100, 100), Core.hub());
        assertEquals("\u00a76gold", Core.applyColors("&6gold"));
        assertTrue(Core.isPlayer(Bukkit.getOnlinePlayers().get(0)));
        // A plain CommandSender prints without a name tag, so the next assertion sees the "Only
        // players" reply.
        assertFalse(Core.isPlayer(new CommandSender()));
        assertEquals("> Only players\n", run());
        assertTrue(Core.plugin() instanceof Core);
    }

    @Test
    public void mainPrintsTwoToThe448th() {
        Main.main(null);
        assertEquals("7.268387242956069E134\n", run());
    }

    @Test
    public void dataReadListsTheFieldsInOrder() {
        Core.IO().write("read", "name=Steve&home=a+b%26c");
        // "op Steve" grants permission first; the "Steve: " prefix makes Steve the sender, so each
        // reply carries his name in brackets.
        assertEquals("[Steve] > Write objects\n[Steve] > name | Steve\n[Steve] > home | a b&c\n", run("op Steve", "Steve: data read read"));
    }

    @Test
    public void dataWriteSetsOneFieldAndKeepsTheOthers() {
        Core.IO().write("write", Map.of("name", "Steve", "rank", "guest"));
        assertEquals("> rank set value admin\n", run("data write rank admin write"));
        assertEquals(Map.of("name", "Steve", "rank", "admin"), Core.IO().read("write"));
    }

    @Test
    public void dataMistakesAnswerWithTheUsage() {
        // Alex is never opped, and Player.hasPermission returns only op status, so his write is
        // refused and followed by the usage.
        assertEquals("> ?..\n" + usage + "> Value by key not found\n" + usage + "[Alex] > Need permission \u00a7edata\n[Alex] " + usage,
                run("data read", "data read nothing", "Alex: data write a c write"));
    }

    private static void keepsMaps(IO io) {
        Map<String, String> map = Map.of("z&a=b", "100% sure\n", "a", "");
        io.writeDB("d/one", map);
        assertEquals(map, io.readDB("d/one"));
        io.removeDB("d/one");
        assertNull(io.readDB("d/one"));
    }

    @Test
    public void ioKeepsMapsInFilesUnderCore() {
        IO io = Core.IO();
        keepsMaps(io);
        io.write("d/one", "");
        assertEquals(1, io.getAll("d").length);
        io.remove("d/one");
        assertEquals(0, io.getAll("d").length);
        assertFalse(io.connectDB());
        assertThrows(IllegalArgumentException.class, () -> io.write("../x", ""));
    }

    @Test
    public void serverIOKeepsMapsOnTheDataServer() throws Exception {
        // Port 0 lets the system pick a free port, which getLocalPort reads back; both sides use
        // the same password for the cipher.
        ServerIO io = new ServerIO("127.0.0.1", DataServer.start(0, "pass").getLocalPort(), "pass");
        assertTrue(io.connectDB());
        keepsMaps(io);
    }
}
