/*
 * Tests Czas timing, its FPS report on standard output, its fractional millisecond clock and date
 * formatting; the FPS test captures System.out in a buffer and restores it in finally.
 */
package pl.tm24.patrykp.biblioteki.patryklib;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.LocalDate;
import org.junit.Test;

public class CzasTest {
    @Test
    public void deltaSkalowanaICzysta() throws Exception {
        Czas czas = new Czas("Test", 2.5);
        czas.aktualizuj();
        long przed = czas.ostKlatka();
        Thread.sleep(2);
        czas.aktualizuj();
        // fixedDelta must equal the nanosecond gap between the two updates, in seconds, exactly,
        // hence the zero tolerance.
        assertEquals((czas.ostKlatka() - przed) / 1e9, czas.fixedDelta(), 0);
        assertEquals(2.5 * czas.fixedDelta(), czas.delta(), 0);
    }

    @Test
    public void fpsToCzteryRazyKlatkiOkna() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bufor = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bufor, true));
        Czas czas = new Czas();
        int raporty = 0, poprz = 0, ost = 0, dlugosc = 0;
        try {
            for (int i = 1; raporty < 4; i++, Thread.sleep(5)) {
                czas.aktualizuj();
                // Growth of the buffer marks one printed report; poprz and ost keep the update
                // counts of the last two reports.
                if (bufor.size() > dlugosc) { dlugosc = bufor.size(); raporty++; poprz = ost; ost = i; }
            }
        } finally { System.setOut(out); }
        String[] linie = bufor.toString().split("\n");
        // For reports at updates 30 and 45, fps should be 4 * 15 = 60.
        int oczekiwane = 4 * (ost - poprz);
        assertEquals(oczekiwane, czas.fps());
        assertTrue(linie[linie.length - 1].startsWith("FPS: " + oczekiwane + ", Delta: "));
    }

    @Test
    public void zegarMsZUlamkiem() {
        double przed = Czas.getSysCzasNs() / 1e6;
        double ms = Czas.getSysCzasMs();
        // The millisecond reading must lie between two nanosecond readings taken around it.
        assertTrue(przed <= ms && ms <= Czas.getSysCzasNs() / 1e6);
    }

    @Test
    public void dataWFormacie() {
        assertEquals(LocalDate.now().toString(), Czas.getSysCzas("yyyy-MM-dd"));
        assertTrue(Czas.getSysCzas(null).matches("\\d\\d:\\d\\d:\\d\\d, \\d\\d-\\d\\d-\\d{4}"));
    }
}
