/*
 * Returns the current wall-clock time as a double, in milliseconds or whole seconds.
 */
package uk.co.alnoria.mobiletech;

import java.util.Calendar;

public class TimeUtils 
{
    // get current time
    public static double GetCurrentTimeInMs() 
    {
        double time = 0.0;
        try
        {
            time = Calendar.getInstance().getTimeInMillis();
        } 
        catch (IllegalArgumentException e) 
        {
            e.printStackTrace();
        }
        return time;
    }
    
    // get unix time
    public static double GetUnixTimestamp() 
    {
        // Integer division drops the fraction before widening, so 1500 ms gives 1.0.
        return System.currentTimeMillis() / 1000L;
    }
}
