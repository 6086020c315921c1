/*
 * Runs the stub server in a child JVM inside a temp folder, with a config that holds a lobby and
 * map 0 named M. It feeds the server a script of player actions, then checks the printed output
 * and the saved config for expected text. OUT and GERMAN each run once when the class loads, OUT
 * with the defaults and GERMAN with every setting changed, so each test only searches their text.
 */
import static org.junit.Assert.assertTrue;

import java.nio.file.*;

import org.junit.Test;

public class PluginTest{

	/**
	 * Script lines are separated by ';'. The child works in dir so the plugin finds
	 * plugins/1vs1/config.yml, and the returned text is its stdout followed by the final config.
	 */
	static String run(String config, String lines){
		try{
			Path dir = Files.createTempDirectory("1vs1"), cfg = dir.resolve("plugins/1vs1/config.yml");
			Files.createDirectories(cfg.getParent());
			Files.writeString(cfg, config+"Lobby: {w: w, x: 5}\nMaps: {0: {Name: M, Spawn1: {w: w, x: 10}, Spawn2: {w: w, x: 20}}}");
			Files.writeString(dir.resolve("in"), lines.replace(';', '\n'));
			return new String(new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "org.bukkit.Server").directory(dir.toFile()).redirectInput(dir.resolve("in").toFile()).start().getInputStream().readAllBytes())+Files.readString(cfg);
		}catch(Exception e){
			throw new Error(e);
		}
	}

	static final String J = " /1vs1 join M;", SIGN = "place G 1 1 1 1vs1j M;click G 1 1 1;tick 20;",
		OUT = run("", "cmd A /1vs1 join X;cmd A"+J+"cmd A"+J+"cmd A /1vs1 leave;cmd B"+J+"show B;cmd Z /1vs1 lobby;show Z;give B S;cmd A"+J+"cmd Y"+J+"tick 1;show A;drop A;pickup A;break A 1 1 1;place A 1 1 1;"
			+"hurt A 13;die B;show B;tick 100;show A;show B;give C T;cmd C"+J+"cmd D"+J+"tick 1;quit C;tick 80;show C;cmd E"+J+"quit E;cmd F"+J+"show F;quit F;"
			+"op G;place G 2 1 1 1vs1j X;click H 2 1 1;click G 2 1 1;look 2 1 1;"+SIGN+"look 1 1 1;"+SIGN+"place G 2 1 1 1vs1l;click G 2 1 1;look 2 1 1;click H 1 1 1;tick 7;look 1 1 1;click H 2 1 1;break I 1 1 1;break G 1 1 1;"+SIGN+"cmd G"+J+"cmd H"+J+"tick 7;look 1 1 1;break G 1 1 1"),
		GERMAN = run("English: false\nPrefix: '&a1v1 '\nBreak: true\nPlace: true\n", "cmd A /1vs1 join X;place A 2 1 1 1vs1l;click A 2 1 1;look 2 1 1;cmd A"+J+"cmd B"+J+"cmd A /1vs1 lobby;cmd A /x;break A 5 5 5;place A 5 5 5");

	static void has(String out, String... parts){
		for(String part : parts) assertTrue(out, out.contains(part));
	}

	@Test public void start(){has(OUT, "x: 20}\nEnglish: true");}
	/**
	 * B queues first, so A, joining second, lands on Spawn2 at x 20.
	 */
	@Test public void join(){has(OUT, "You are w", "exist!", "A] §7[§61vs1§7] You cant", "Y] §7[§61vs1§7] You cant", "in 3", "A at w 20");}
	@Test public void leave(){has(OUT, "left the queue", "B at world");}
	/**
	 * Z at w 5 is the lobby location written into the config.
	 */
	@Test public void lobby(){has(OUT, "Z at w 5"); has(GERMAN, "teleportieren");}
	@Test public void commandsInFight(){has(GERMAN, "ausführen!\ncmd cancelled");}
	@Test public void death(){has(OUT, "§c6.5❤\ndie passed\ndrops []\nB at w 20", "A at w 5.0 0.0 0.0 20.0", "w 5.0 0.0 0.0 20.0 [S]");}
	@Test public void quit(){has(OUT, "C left the fight!\nquit passed\nC at w 5.0 0.0 0.0 20.0 [T]", "F at world");}
	@Test public void itemsAndBlocks(){has(OUT, "drop cancelled\npickup cancelled\nbreak cancelled\nplace cancelled"); has(GERMAN, "break passed\nplace passed");}
	@Test public void joinSign(){has(OUT, "G] §7[§61vs1§7] This map doesnt exist!\nclick passed\nAIR", "created!", "already!");}
	@Test public void leaveSign(){has(OUT, "§cLeave");}
	@Test public void useSigns(){has(OUT, "§aQueue", "H] §7[§61vs1§7] You l");}
	@Test public void signStatus(){has(OUT, "§7[§61vs1§7]  | §bM | §eAt-rest", "§aQueue", "§cInGame");}
	@Test public void signRemoval(){has(OUT, "removed.\nbreak passed\nplace passed\n[G] §7[§61vs1§7] Sign c", "InGame | \nbreak cancelled");}
	@Test public void settings(){has(GERMAN, "[A] §a1v1 Diese", "§a1v1  | §cVerlassen");}
}
