/*
 * Compares a server-side table dump with a client-side listing line by line, printing each
 * mismatching pair and then the mismatch count. Server rows come from the second pipe-separated
 * column, while client lines are kept whole and trimmed.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

public class Main
{
	
	public static void main(String[] args)
	{
		String Server = "";
		String Client = "";
		Scanner scan = null;
		try
		{
			// If either file is missing, main prints the stack trace and returns without comparing
			// anything.
			scan = new Scanner(new File("Server_View.txt"));
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			return;
		}
		while(scan.hasNext())
		{
			String Zeile = scan.nextLine();
			// keep only the second "|"-separated column of each table row
			if(!Zeile.isEmpty() && Zeile.contains("|"))
			{
				String[] toadd = Zeile.split("[|]");
				// For "| abc | x |", the split gives ["", " abc ", " x "], so index 1 yields
				// "abc".
				Server += toadd[1].trim() + "\n";
			}
		}
		scan.close();
		
		
		
		try
		{
			scan = new Scanner(new File("Client_View.txt"));
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			return;
		}
		while(scan.hasNext())
		{
			String Zeile = scan.nextLine();
			Client += Zeile.trim() + "\n";
		}
		scan.close();
		
		int Erroranzahl = 0;
		// split drops trailing empty strings, so blank lines at the end never take part in the
		// comparison.
		String[] ServerZeilen = Server.split("\n");
		String[] ClientZeilen = Client.split("\n");
		
		// Only server rows drive the loop, so extra client lines are never reported.
		for(int i = 0 ; i < ServerZeilen.length ; i++)
		{
			// The match ignores case; a missing client row counts as empty.
			String ClientZeile = i < ClientZeilen.length ? ClientZeilen[i] : "";
			if(!ServerZeilen[i].equalsIgnoreCase(ClientZeile))
			{
				System.out.println(ServerZeilen[i]);
				System.out.println(ClientZeile);
				Erroranzahl++;
			}
			
		}
		System.out.println(Erroranzahl);
	}
}
