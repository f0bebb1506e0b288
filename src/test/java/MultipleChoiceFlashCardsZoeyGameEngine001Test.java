import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 *  Tests MultipleChoiceFlashCardsZoeyGameEngine001 as a game calls it.
 *  The engine keeps its state in statics for a whole run, so each test
 *  loads a fresh copy of it, and the fourth call is made in a program of
 *  its own, since it ends the program.
 */
public class MultipleChoiceFlashCardsZoeyGameEngine001Test
{
	/**
	 *  Calls getQuestionAndChoices() four times, as a game with a bug
	 *  would.
	 *
	 *  @param args  not used.
	 */
	public static void main(String[] args)
	{
		// The fourth call ends the program, so this runs in a separate process started by
		// fourthCallPrintsTheErrorAndEndsTheProgram().
		for (int callNum = 1; callNum <= 4; callNum++)
			System.out.print(MultipleChoiceFlashCardsZoeyGameEngine001.getQuestionAndChoices());
	}

	/**
	 *  Loads a fresh copy of the engine, as at the start of a run.
	 *
	 *  @return the engine class, with its questions shuffled anew.
	 */
	private static Class<?> freshEngine() throws Exception
	{
		URL classes = MultipleChoiceFlashCardsZoeyGameEngine001.class
				.getProtectionDomain().getCodeSource().getLocation();

		// With a null parent the loader does not delegate to the class already loaded, so each
		// call gets a new class whose statics, shuffle and call count start over.
		return new URLClassLoader(new URL[] {classes}, null)
				.loadClass("MultipleChoiceFlashCardsZoeyGameEngine001");
	}

	/**
	 *  Calls one of the engine's methods.
	 *
	 *  @param engine  the engine class.
	 *  @param methodName  the name of the method to call.
	 *  @return what the method returns.
	 */
	private static String call(Class<?> engine, String methodName) throws Exception
	{
		// The methods are static, so there is no instance to call them on.
		return (String) engine.getMethod(methodName).invoke(null);
	}

	/**
	 *  Three calls give three different questions, each with its four
	 *  choices lettered A to D.
	 */
	@Test
	public void threeCallsGiveThreeQuestionsWithLetteredChoices() throws Exception
	{
		Class<?> engine = freshEngine();
		Set<String> questions = new HashSet<String>();

		for (int callNum = 1; callNum <= 3; callNum++)
		{
			String question = call(engine, "getQuestionAndChoices");
			// (?s) lets .+ span the lines of the question text before the choices.
			assertTrue(question.matches("(?s).+\n  A\\.  [^\n]+\n  B\\.  [^\n]+\n  C\\.  [^\n]+\n  D\\.  [^\n]+\n"), question);
			questions.add(question);
		}
		// Three distinct strings mean no question came up twice.
		assertEquals(3, questions.size());
	}

	/**
	 *  getChoiceA() to getChoiceD() are the lettered choices of the
	 *  current question.
	 */
	@Test
	public void choicesAreThoseOfTheCurrentQuestion() throws Exception
	{
		Class<?> engine = freshEngine();

		for (int callNum = 1; callNum <= 3; callNum++)
		{
			String question = call(engine, "getQuestionAndChoices");
			String choices = "\n  A.  " + call(engine, "getChoiceA")
					+ "\n  B.  " + call(engine, "getChoiceB")
					+ "\n  C.  " + call(engine, "getChoiceC")
					+ "\n  D.  " + call(engine, "getChoiceD") + "\n";
			assertTrue(question.endsWith(choices), question + " does not end with" + choices);
		}
	}

	/**
	 *  getAnswer() is the correct answer of the current question, and one of
	 *  its own four choices, which the shuffle keeps apart from the question.
	 */
	@Test
	public void answerIsTheCorrectChoice() throws Exception
	{
		// Keys are the starts of question texts; a question not listed is only checked for having
		// its answer among its choices.
		Map<String, String> answers = Map.of(
				"An instance of a class", "object",
				"In Java 7.0, (15 / 4)", "3",
				"In Java 7.0, (15 / 4.0)", "3.75",
				"Which kind of errors", "Syntax",
				"In Java 7.0, (4 < 0", "true",
				"In Java 7.0, x -= 2 + 5;", "x = x - (2 + 5);",
				"Which statement is true?", "A .java file typically contains Java source code.",
				"Which looping structures", "while, do-while, for, for-each",
				"What is ordinal value", "2",
				"What is the value of x", "6");
		Class<?> engine = freshEngine();

		for (int callNum = 1; callNum <= 3; callNum++)
		{
			String question = call(engine, "getQuestionAndChoices");
			List<String> choices = List.of(call(engine, "getChoiceA"), call(engine, "getChoiceB"),
					call(engine, "getChoiceC"), call(engine, "getChoiceD"));
			String answer = call(engine, "getAnswer");

			assertTrue(choices.contains(answer), answer + " is not in " + choices);
			// The text before the first choice line is the question itself.
			assertFalse(choices.contains(question.substring(0, question.indexOf("\n  A.  "))), question);
			for (String questionStart : answers.keySet())
				if (question.startsWith(questionStart))
					assertEquals(answers.get(questionStart), answer, question);
		}
	}

	/**
	 *  After three questions, a fourth call prints the error and ends the
	 *  program with exit code 0.
	 */
	@Test
	public void fourthCallPrintsTheErrorAndEndsTheProgram() throws Exception
	{
		// Runs this class's main() with the same java binary and class path.
		Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "MultipleChoiceFlashCardsZoeyGameEngine001Test")
				.redirectErrorStream(true).start();
		// Output is read fully before waitFor(), so the child cannot block on a full pipe.
		String output = new String(game.getInputStream().readAllBytes());

		assertEquals(0, game.waitFor(), output);
		// With limit -1 trailing pieces are kept, so pieces minus one counts the questions
		// printed.
		assertEquals(3, output.split("\n  A\\.  ", -1).length - 1, output);
		assertTrue(output.endsWith("Error:  getQuestionAndChoices() can only be called three times."
				+ "\nPlease fix the bug(s) in your program.\nGoodbye!\n"), output);
	}
}
