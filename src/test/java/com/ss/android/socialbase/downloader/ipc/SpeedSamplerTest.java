/*
 * Tests SpeedSampler, which stores (bytes, time) samples. It computes speed as bytes gained from
 * the sample nearest a start time up to the newest sample, divided by the time from that sample to
 * now. record rejects samples whose bytes or time go backwards. It merges a sample into the
 * previous one when it comes less than 1000 time units after the sample before. Only the newest 10
 * are kept.
 */
package com.ss.android.socialbase.downloader.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SpeedSamplerTest {

    @Test
    public void speedIsBytesSinceTheStartSampleOverTimeToNow() {
        SpeedSampler sampler = new SpeedSampler();
        assertTrue(sampler.record(1000, 2000));
        assertTrue(sampler.record(5000, 3000));
        // Traced: the nearest sample to 2000 is (1000, 2000), and (5000 - 1000) / (4000 - 2000) =
        // 2.
        assertEquals(2, sampler.speed(2000, 4000));
    }

    @Test
    public void recordDropsBackwardSamplesMergesWithinOneSecondAndKeepsPoolSize() {
        SpeedSampler sampler = new SpeedSampler();
        sampler.record(0, 0);
        sampler.record(100_000, 200);
        assertFalse(sampler.record(50_000, 300));
        assertFalse(sampler.record(200_000, 100));
        // Less than 1 s after (0, 0): replaces (100000, 200), which would give 200 below.
        assertTrue(sampler.record(300_000, 500));
        // Traced: (0, 0) is nearer to 200 than (300000, 500), and 300000 / 1200 = 250.
        assertEquals(250, sampler.speed(200, 1200));

        sampler = new SpeedSampler();
        for (int i = 0; i < 12; i++) {
            // The samples are 1000 time units apart, which is not under one second, so none merge.
            sampler.record(i * i * 1000, i * 1000);
        }
        // Only the newest 10 samples stay, so the oldest is (4000, 2000).
        assertEquals(13, sampler.speed(-1, 11_000));
    }

    @Test
    public void speedStartsAtTheNearestSampleOrIsMinusOne() {
        SpeedSampler sampler = new SpeedSampler();
        assertEquals(-1, sampler.speed(0, 1000));
        sampler.record(0, 0);
        sampler.record(10_000, 1000);
        sampler.record(30_000, 2000);
        // Traced: 1400 is nearest (10000, 1000), and (30000 - 10000) / (3000 - 1000) = 10.
        assertEquals(10, sampler.speed(1400, 3000));
        // A tie goes to the newer sample, and no bytes came since it.
        assertEquals(0, sampler.speed(1500, 3000));
        assertEquals(15, sampler.speed(-500, 2000));
        assertEquals(-1, sampler.speed(2000, 3000));
        // The nearest sample is at time 1000, and now is also 1000, so no time has passed.
        assertEquals(-1, sampler.speed(1400, 1000));
    }
}
