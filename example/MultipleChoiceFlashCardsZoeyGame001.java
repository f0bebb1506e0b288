import java.util.Scanner;

/**
 *  An example game that uses MultipleChoiceFlashCardsZoeyGameEngine001
 *  to ask three multiple-choice questions and keep the score.
 *
 *
 */
public class MultipleChoiceFlashCardsZoeyGame001
{
	/**
	 *  Asks the three questions, reads the player's letter for each, says
	 *  whether it is right, and prints the score.
	 *
	 *  @param args  not used.
	 *
	 */
	public static void main(String[] args)
	{
		final int NUM_QUESTIONS = 3;
		Scanner keyboard = new Scanner(System.in);
		String letter;
		String choice;
		String answer;
		int score = 0;
		
		// The engine ends the program on a fourth call to getQuestionAndChoices(), so this loop
		// must not run more than three times.
		for (int questionNum = 0; questionNum < NUM_QUESTIONS; questionNum++)
		{
			System.out.print(MultipleChoiceFlashCardsZoeyGameEngine001.getQuestionAndChoices());
			System.out.print("Your answer (A, B, C or D): ");
			// Trimming and upper-casing lets input such as " b" match "B".
			letter = keyboard.nextLine().trim().toUpperCase();
			
			if (letter.equals("A"))
				choice = MultipleChoiceFlashCardsZoeyGameEngine001.getChoiceA();
			else if (letter.equals("B"))
				choice = MultipleChoiceFlashCardsZoeyGameEngine001.getChoiceB();
			else if (letter.equals("C"))
				choice = MultipleChoiceFlashCardsZoeyGameEngine001.getChoiceC();
			else if (letter.equals("D"))
				choice = MultipleChoiceFlashCardsZoeyGameEngine001.getChoiceD();
			else
				choice = "";
			
			// Choice and answer are compared as text, not letters, and the answer is read after
			// the question so both belong to the same one.
			answer = MultipleChoiceFlashCardsZoeyGameEngine001.getAnswer();
			if (choice.equals(answer))
			{
				System.out.println("Correct!\n");
				score++;
			}
			else
				System.out.println("Wrong. The answer is: " + answer + "\n");
		}
		
		System.out.println("Your score: " + score + " out of " + NUM_QUESTIONS);
	}
}
