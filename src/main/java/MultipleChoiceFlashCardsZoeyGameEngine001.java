import java.util.Random;

/**
 *  An engine used to run multiple-choice games.
 *
 *
 */
public class MultipleChoiceFlashCardsZoeyGameEngine001
{
	/**
	 * Each row holds the question at index 0, choices A to D at 1 to 4, and the correct answer's
	 * text at 5. Because the answer is stored as text rather than as a letter, shuffling the
	 * choices leaves it valid.
	 */
	private static String[][] questionsAndAnswers = 
			new String[10][6];
	
	private static int questionsReturned = 0;
	private static Random randomNumGen = new Random();
	private static int currentQuestion = 0; 
	
	/**
	 * This runs once when the class loads, so the question and choice order is fixed for the rest
	 * of the run.
	 */
	static 
	{
		questionsAndAnswers[0][0] = "An instance of a class is called a(n)";
		questionsAndAnswers[0][1] = "class";
		questionsAndAnswers[0][2] = "method";
		questionsAndAnswers[0][3] = "object";
		questionsAndAnswers[0][4] = "variable";
		questionsAndAnswers[0][5] = "object";
		questionsAndAnswers[1][0] = "In Java 7.0, (15 / 4) will evaluate to";
		questionsAndAnswers[1][1] = "3";
		questionsAndAnswers[1][2] = "3.75";
		questionsAndAnswers[1][3] = "3.8";
		questionsAndAnswers[1][4] = "4";
		questionsAndAnswers[1][5] = "3";
		questionsAndAnswers[2][0] = "In Java 7.0, (15 / 4.0) will evaluate to";
		questionsAndAnswers[2][1] = "3";
		questionsAndAnswers[2][2] = "3.75";
		questionsAndAnswers[2][3] = "3.8";
		questionsAndAnswers[2][4] = "4";
		questionsAndAnswers[2][5] = "3.75";
		questionsAndAnswers[3][0] = "Which kind of errors are compilers able to detect?";
		questionsAndAnswers[3][1] = "Semantic";
		questionsAndAnswers[3][2] = "Runtime";
		questionsAndAnswers[3][3] = "Syntax";
		questionsAndAnswers[3][4] = "Logical";
		questionsAndAnswers[3][5] = "Syntax";
		questionsAndAnswers[4][0] = "In Java 7.0, (4 < 0 || !false) will evaluate to";
		questionsAndAnswers[4][1] = "true";
		questionsAndAnswers[4][2] = "false";
		questionsAndAnswers[4][3] = "boolean";
		questionsAndAnswers[4][4] = "an error will occur since 4 is not less than 0";
		questionsAndAnswers[4][5] = "true";
		questionsAndAnswers[5][0] = "In Java 7.0, x -= 2 + 5; is logically equivalent to which statement?";
		questionsAndAnswers[5][1] = "x = x - 2 + 5;";
		questionsAndAnswers[5][2] = "x = x - (2 + 5);";
		questionsAndAnswers[5][3] = "x = -(x - 7);";
		questionsAndAnswers[5][4] = "x--(2-5);";
		questionsAndAnswers[5][5] = "x = x - (2 + 5);";
		questionsAndAnswers[6][0] = "Which statement is true?";
		questionsAndAnswers[6][1] = "A class is an instance of an object.";
		questionsAndAnswers[6][2] = "A .java file typically contains Java source code.";
		questionsAndAnswers[6][3] = "A .class file typically contains a Java program that can be executed by a CPU.";
		questionsAndAnswers[6][4] = "Auxiliary memory is usually volatile.";
		questionsAndAnswers[6][5] = "A .java file typically contains Java source code.";
		questionsAndAnswers[7][0] = "Which looping structures are in Java 7.0?";
		questionsAndAnswers[7][1] = "while, do-while, for, for-each";
		questionsAndAnswers[7][2] = "while, repeat, do-while, for, for-each";
		questionsAndAnswers[7][3] = "while, do-while, for";
		questionsAndAnswers[7][4] = "while, do-while, for, repeat";
		questionsAndAnswers[7][5] = "while, do-while, for, for-each";
		questionsAndAnswers[8][0] = "What is ordinal value of Suit.SPADES in the following enumeration?\n \t " +
									"enum Suit{HEARTS, DIAMONDS, SPADES, CLUBS}";
		questionsAndAnswers[8][1] = "1";
		questionsAndAnswers[8][2] = "2";
		questionsAndAnswers[8][3] = "3";
		questionsAndAnswers[8][4] = "4";
		questionsAndAnswers[8][5] = "2";
		questionsAndAnswers[9][0] = "What is the value of x after all of the following code is executed?\n" +
									"\tint x = 5;\n" +
									"\tx++;\n" +
									"\tx = x % 4;\n" +
									"\tx *= 2 + 1;"; 
		questionsAndAnswers[9][1] = "0";
		questionsAndAnswers[9][2] = "3";
		questionsAndAnswers[9][3] = "5";
		questionsAndAnswers[9][4] = "6";
		questionsAndAnswers[9][5] = "6";
		
		// Choices are shuffled within rows first, then whole rows are reordered. Each row keeps
		// its own answer at index 5 through both shuffles.
		shuffleChoices();
		shuffleQuestions();
	}
	/**
	 *  Gets next question and its answer choices.
	 *  
	 *  @return the the next question and its answer choices.
	 *
	 */
	public static String getQuestionAndChoices()
	{
		// The call count doubles as the row index, so callers get rows 0, 1 and 2 of the shuffled
		// array, in that order.
		return getQuestionAndChoices(questionsReturned);
	}
	
	
	/**
	 *  Gets the A choice for the current question. 
	 *  
	 *  @return the A choice for the current question. 
	 *
	 */
	public static String getChoiceA()
	{
		// This reads the row chosen by the most recent getQuestionAndChoices call. Before any call
		// it reads row 0.
		return questionsAndAnswers[currentQuestion][1];
	}
	
	/**
	 *  Gets the B choice for the current question. 
	 *  
	 *  @return the B choice for the current question. 
	 *
	 */
	public static String getChoiceB()
	{
		return questionsAndAnswers[currentQuestion][2];
	}
	
	/**
	 *  Gets the C choice for the current question. 
	 *  
	 *  @return the C choice for the current question. 
	 *
	 */
	public static String getChoiceC()
	{
		return questionsAndAnswers[currentQuestion][3];
	}
	
	/**
	 *  Gets the D choice for the current question. 
	 *  
	 *  @return the D choice for the current question. 
	 *
	 */
	public static String getChoiceD()
	{
		return questionsAndAnswers[currentQuestion][4];
	}
	
	/**
	 *  Gets the the correct answer for the current question. 
	 *  
	 *  @return the the correct answer for the current question. 
	 *
	 */
	public static String getAnswer()
	{
		return questionsAndAnswers[currentQuestion][5];
	}
	
	/**
	 *  Gets a question and its answer choices.
	 *  
	 *  @param questionNum  the question number in the questionsAndAnswers
	 *  array to return.
	 *
	 *  @return the question and its answer choices.
	 *
	 */
	private static String getQuestionAndChoices(int questionNum)
	{
		String outStr = "";
		int choicePos;
		char choiceCh;
		
		// This is set before the limit check, so the choice getters follow the requested row even
		// on a call that then exits.
		currentQuestion = questionNum;
		
		// The first three calls pass this check. A fourth call prints the message and ends the
		// process with status 0.
		if (questionsReturned >= 3)
		{
			outStr = "Error:  getQuestionAndChoices() can only be called three times.";
			outStr += "\nPlease fix the bug(s) in your program.";
			outStr += "\nGoodbye!";
			System.out.println(outStr);
			System.exit(0);
		}
		
		
		outStr = questionsAndAnswers[questionNum][0] + "\n";
		choiceCh = 'A';
		// Positions 1 to 4 become letters A to D, because incrementing 'A' yields 'B' and so on.
		for (choicePos = 1; choicePos < 5; choicePos++)
		{
			outStr += "  " + choiceCh + ".  " 
					+ questionsAndAnswers[questionNum][choicePos] + "\n";
			choiceCh++;
		}
		
		questionsReturned++;
			
		return outStr;
	}
	
	/**
	 * Shuffles the choices of the multiple-choice questions
	 */
	private static void shuffleChoices()
	{
		final int NUM_MULTIPLE_CHOICE_ANSWERS = 4;
		int colNum;
		// One permutation is drawn here and applied to every row, so all questions get the same
		// choice reordering.
		int[] shuffledCols = randomChoices(NUM_MULTIPLE_CHOICE_ANSWERS);
		String[] shuffledChoices;
		
		for (int rowNum = 0; rowNum < questionsAndAnswers.length; rowNum++)
		{
			// Only the first four slots are used. The question and answer columns are never moved.
			shuffledChoices = 
				new String[questionsAndAnswers[0].length];
			
			for (colNum = 0; colNum < NUM_MULTIPLE_CHOICE_ANSWERS; colNum++)
				shuffledChoices[colNum] = questionsAndAnswers[rowNum][shuffledCols[colNum] + 1];

			for (colNum = 0; colNum < NUM_MULTIPLE_CHOICE_ANSWERS; colNum++)
				questionsAndAnswers[rowNum][colNum + 1] = shuffledChoices[colNum];
		}
	}
	
	/**
	 * Shuffles the order of the multiple choice questions
	 */
	private static void shuffleQuestions()
	{
		int[] shuffledRows = randomChoices(questionsAndAnswers.length);
		
		String[][] shuffledQuestionsAndAnswers = 
				new String[questionsAndAnswers.length][questionsAndAnswers[0].length];
		
		for (int rowNum = 0; rowNum < questionsAndAnswers.length; rowNum++)
			shuffledQuestionsAndAnswers[rowNum] = questionsAndAnswers[shuffledRows[rowNum]];
		
		questionsAndAnswers = shuffledQuestionsAndAnswers;
	}
	
	/**
	 * returns an int array with ints between 0 and numChoices - 1 randomly ordered.
	 * 
	 * @param numChoices
	 * @return an int array with ints between 0 and numChoices - 1 randomly ordered.
	 */
	private static int[] randomChoices(final int numChoices)
	{
		int[] retRandomInts = new int[numChoices];
		int randPos;
		int temp;
		
		for (int colNum = 0; colNum < numChoices; colNum++)
			retRandomInts[colNum] = colNum;
		
		// Only swaps are made, so the result is always a permutation of 0 to numChoices - 1. For
		// example, with 4 the result could be {2, 0, 3, 1}.
		for (int colNum = 0; colNum < numChoices; colNum++)
		{
			randPos = randomNumGen.nextInt(numChoices);
			temp = retRandomInts[colNum];
			retRandomInts[colNum] = retRandomInts[randPos];
			retRandomInts[randPos] = temp;
		}
		
		return retRandomInts;
	}
	
	/**
	 * prints all questions and answer choices
	 */
	private static void printAll()
	{
		String qAndA;
		
		for (int questionNum = 0; questionNum < questionsAndAnswers.length; questionNum++)
		{
			qAndA = getQuestionAndChoices(questionNum);
			// Resetting the counter after each call lets all ten rows print without reaching the
			// three-call exit.
			questionsReturned = 0;
			System.out.println(qAndA);
		}
	}
	
	/**
	 * prints toPrint
	 * 
	 * @param toPrint
	 */
	private static void printArray(int[] toPrint)
	{
		for (int element : toPrint)
			System.out.print(element + " ");
		System.out.println();
	}
}
