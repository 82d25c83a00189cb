/*
 * Runs a Czas timer named "Gra" with factor 2 through 40 updates about 16 ms apart, then prints
 * its timing values and the system time twice.
 */
import pl.tm24.patrykp.biblioteki.patryklib.Czas;

public class Przyklad {
    public static void main(String[] args) throws InterruptedException {
        Czas czas = new Czas("Gra", 2);
        for (int i = 0; i < 40; i++) {
            czas.aktualizuj();
            Thread.sleep(16);
        }
        System.out.println(czas.nazwa + ": delta " + czas.delta() + ", fixedDelta " + czas.fixedDelta() + ", fps " + czas.fps());
        System.out.println(Czas.getSysCzas(null) + " / " + Czas.getSysCzas("yyyy-MM-dd"));
    }
}
