/*
 * Runs Main as a separate JVM in a temporary folder holding Server_View.txt and Client_View.txt,
 * then checks its standard output and exit code; one test covers mismatched names, the other
 * missing input files.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// starts Main in dir as the program runs, asserts it exits normally and returns what it printed
	static String run(File dir) throws Exception
	{
		// Reuses this JVM's executable and classpath so the child finds the same compiled Main;
		// stderr is discarded so only stdout is compared.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "Main")
			.directory(dir).redirectError(ProcessBuilder.Redirect.DISCARD).start();
		// Reads all output before waitFor, so the child never blocks on a full pipe.
		String out = new String(p.getInputStream().readAllBytes());
		assertEquals(0, p.waitFor());
		return out;
	}

	@Test
	public void printsDifferingPairsAndCount() throws Exception
	{
		File dir = tmp.newFolder();
		Files.writeString(dir.toPath().resolve("Server_View.txt"), "+------+----+\n| Anna | 31 |\n| Bert | 40 |\n| Carl | 22 |\n+------+----+\n");
		Files.writeString(dir.toPath().resolve("Client_View.txt"), "Anna\nbert\nKarl\n");
		// Only row three differs (Carl vs Karl); Bert vs bert is not reported.
		assertEquals("Carl\nKarl\n1\n", run(dir));
		Files.writeString(dir.toPath().resolve("Client_View.txt"), "Anna\nbert\n");
		// A missing third client line prints as an empty line, and the count stays 1.
		assertEquals("Carl\n\n1\n", run(dir));
	}

	@Test
	public void missingFileEndsMain() throws Exception
	{
		File dir = tmp.newFolder();
		assertEquals("", run(dir));
		Files.writeString(dir.toPath().resolve("Server_View.txt"), "| Anna | 1 |\n");
		// With only the server file present, output is still empty and the exit code is still 0.
		assertEquals("", run(dir));
	}
}
