/*
 * Measures frame timing: each aktualizuj call takes the nanoseconds since the previous call as
 * seconds and counts frames to estimate FPS. delta scales that interval by skalaCzasu, while
 * fixedDelta returns it unscaled. The constructor records a start time, so the first update
 * measures from construction.
 */
package pl.tm24.patrykp.biblioteki.patryklib;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Czas {
    public String nazwa;
    
    public Czas() {this("Czas", 1);} 
    public Czas(String mNazwa, double mskalaCzasu) { 
        nazwa = mNazwa;
        skalaCzasu = mskalaCzasu;
        vostKlatka = getSysCzasNs();
    }
    
    // Zmiennie publiczne
    public double skalaCzasu = 1;
    
    // Delta
    private double vdelta;
    public double delta() { return vdelta * skalaCzasu; }
    public double fixedDelta() { return vdelta; }
    
    // OstKlatka
    private long vostKlatka;
    public long ostKlatka() { return vostKlatka; }
    
    //FPS
    private int fis;
    private long ostf;
    private int vfps;
    public int fps() { return vfps; }
    
    // Funkcja do sprawdzenia czasu systemowego
    public static long getSysCzasNs() { return System.nanoTime(); }
    public static double getSysCzasMs() { return System.nanoTime()/1000000.0; }
    public static String getSysCzas(String format) { 
        long czas = System.currentTimeMillis();
        Date d = new Date(czas);
        
        if (format == null) format = "HH:mm:ss, dd-MM-yyyy";           
        DateFormat df = new SimpleDateFormat(format);
        return df.format(d);
    }
    
    // Aktualizacja klatki
    public void aktualizuj() {
        long aktuKlatka = getSysCzasNs();
        // Nanoseconds become seconds, so 16,666,667 ns gives about 0.0167.
        vdelta = (aktuKlatka - ostKlatka()) / 1000000000.0;
        // A quarter-second window of frames is multiplied by 4 to estimate per-second FPS; 15
        // frames gives 60.
        if (aktuKlatka - ostf > 250000000) {
            vfps = 4*fis;
            fis = 0;
            ostf = aktuKlatka;
            System.out.println("FPS: " + fps() + ", Delta: " + delta() + ", Aktuczas: " + getSysCzasMs());
        }
        fis++;
        
        // Stored only after the delta is computed, since the delta reads the previous timestamp.
        vostKlatka = aktuKlatka;
    }
}
