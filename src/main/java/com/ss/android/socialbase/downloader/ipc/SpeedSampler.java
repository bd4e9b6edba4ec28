/*
 * Records cumulative byte counts with timestamps and turns them into an average rate. record
 * pushes samples onto a newest-first chain and recycles the oldest once poolSize samples exist.
 * speed asks find for the sample nearest a start time and divides the bytes gained since that
 * sample by the elapsed time. Both public methods lock this instance.
 */
package com.ss.android.socialbase.downloader.ipc;

public class SpeedSampler {

    public static class Sample {
        public long bytes;

        public long time;

        public Sample next;
        // 指向较新的采样
        public Sample pool;
    }

    public int poolSize = 10;
    public int count;

    public Sample head;
    /**
     * Points at the oldest live sample, the end that obtain recycles from, not at unused samples.
     */
    public Sample freeList;

    private Sample obtain() {
        Sample sample;
        // Once poolSize samples exist, the oldest one (freeList) is unlinked and reused, and its
        // newer neighbour becomes the oldest with its next cleared.
        if (count >= poolSize && freeList != null) {
            sample = freeList;
            freeList = sample.pool;
            sample.pool = null;
            if (freeList != null) {
                freeList.next = null;
            }
            return sample;
        } else {
            count++;
            return new Sample();
        }
    }

    private Sample find(long time) {
        Sample sample = head;
        Sample near = null;
        // When the loop ends, near is the oldest sample later than time, and sample is the newest
        // one at or before it. The closer of the two wins, with ties going to near. With samples
        // at 5000, 4000 and 2000, find(2500) gives 2000, find(3000) gives 4000 and find(6000)
        // gives null.
        while (sample != null && sample.time > time) {
            near = sample;
            sample = sample.next;
        }
        if (sample != null && near != null && sample != near && time - sample.time < near.time - time) {
            return sample;
        }
        return near;
    }

    public boolean record(long bytes, long time) {
        synchronized (this) {
            Sample sample;
            if (head != null) {
                // Counts and times must not go backwards, and such samples are rejected.
                if (bytes < head.bytes || time < head.time) {
                    return false;
                }
                // 这个时间区间采样对后面没有作用，所以直接使用最后一个即可
                if (head.next != null && time - head.next.time < 1000) {
                    head.bytes = bytes;
                    head.time = time;
                    return true;
                }
            }
            sample = obtain();
            sample.bytes = bytes;
            sample.time = time;
            // Links both ways: next from the new sample to the old head, and pool from the old
            // head to the new one. The first sample is the oldest end, where obtain reuses from.
            if (head != null) {
                sample.next = head;
                head.pool = sample;
            } else {
                freeList = sample;
            }
            head = sample;
            return true;
        }
    }

    /**
     * 指定时间区间的平均下载速度
     *
     * @return <code>-1</code> if speed not exist，<code>0</code> if no data came back.
     */
    public long speed(long before, long now) {
        synchronized (this) {
            long bytes;
            Sample start;
            Sample end = head;
            if (end == null) {
                return -1;
            }
            start = find(before);
            if (start == null) {
                return -1;
            }
            // Example: head at 9000 bytes, start at 3000 bytes and time 2000, and now 6000 give
            // 6000 / 4000 = 1 after integer truncation.
            bytes = end.bytes - start.bytes;
            before = now - start.time;
            if (bytes < 0 || before <= 0) {
                return -1;
            } else {
                return bytes / before;
            }
        }
    }

}
