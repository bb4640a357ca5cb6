/*
 * Streams effect-processed audio from a server over a TCP socket on port 9090, decodes its AAC
 * frames into a local PCM file and plays that file through an AudioTrack. The constructor opens
 * the source decoders and starts a thread that zero-fills the PCM file to the track's length.
 * setStreamListener(listener, host) connects, and creatStream, updateStream and the other request
 * methods send framed JSON commands. The socket callback queues audio packets in tempDataAudio for
 * the read-data thread, which decodes each packet into its slot and tags it with the effects hash.
 * The player thread plays only slots whose tag matches the current hashCode.
 */
package co.zalrirex.stream;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;

import co.zalrirex.codec.AacDecoder;
import co.zalrirex.codec.AacFileDecoder;
import co.zalrirex.codec.MP3Decoder;
import co.zalrirex.codec.SoxEffects;

import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import zalroria.zalrirex.common.DigitalSignature2;
import zalroria.zalrirex.data.session.response.NewEffects;

public class StreamPlayer {
    NewEffects newEffects;
    AsyncSocket socket;
    public String status = "PLAY";
    private String pcmPath;
    private int delay = 0;
    private boolean pausedPlayer;
    private boolean mutedPlayer;
    /**
     * Stop flag shared by the player, read-data and socket-parsing loops; stopAll sets it, while
     * threadGenPcm and initThreadPlayer clear it again.
     */
    private volatile boolean interrupted;
    private Thread decodeThread;
    private Thread playbackPlayer;
    private Thread playbackReadData;
    /**
     * Three handles on the same PCM file, each with its own file pointer, so the zero-filling,
     * decoded-data writes and player reads can seek independently.
     */
    private RandomAccessFile randomAccessFilePCM;
    private RandomAccessFile randomAccessFileWriteEffect;
    private RandomAccessFile randomAccessFilePlayer;
    private float vocalVolume = 1;
    private float beatVolume = 1;
    private String type = "AUDIO";
    private MP3Decoder beatDecoder = null;
    private AacFileDecoder vocalDecoder = null;
    private byte[] buffer = null;
    private byte[] buffer2 = null;
    private float[] floatBuffer = null;
    private float[] floatBuffer2 = null;
    private String vocalPath;
    public Context context;
    String nameStream;
    /**
     * One entry per 4096-byte slot (1024 stereo 16-bit frames): -1 after zero-filling, otherwise
     * the effects hash of the data written there.
     */
    long[] statusFileArrayList = null;
    /**
     * Raw socket bytes waiting until a complete length-prefixed frame has arrived.
     */
    RingBuffer tempData = new RingBuffer(4096 * 10);
    /**
     * Audio packets, each a 2-byte length followed by its payload, passed from the socket callback
     * to the read-data thread; guarded by lock.
     */
    RingBuffer tempDataAudio = new RingBuffer(1224000);
    /**
     * Frame parser state kept across data callbacks: READ_LENGTH expects the 2-byte prefix,
     * READ_DATA expects dataLength more bytes.
     */
    String readStatus = READ_LENGTH;
    private static final String READ_LENGTH = "READLENGTH";
    private static final String READ_DATA = "READDATA";
    private static final int READSEEKBARSTREAM = 0;
    private static final int READDATASTREAM = 1;
    private static final int READSTREAM = 2;
    short dataLength = 0;
    /**
     * Flow-control flag: set when a PAUSE was sent because tempDataAudio grew too large, cleared
     * when the reader drains it and asks for more.
     */
    boolean isFullBuffer = false;
    ReentrantLock lock = new ReentrantLock();
    /**
     * Player read offset in bytes within the PCM file; divide by 4096 for the slot index.
     */
    int position = 0;
    boolean isFirstTimeLoadSlow;
    long timeFirstLoadSlow = 0;
    /**
     * "BUFFERING" waits for slots ahead to be ready; "PLAYING" plays and watches for stalls.
     */
    String statusPlayer = "BUFFERING";
    private StreamListener streamListener;
    /**
     * Hash of the current serialized effects; slots and incoming packets count as current only
     * when they carry this value.
     */
    long hashCode;

    public long[] getStatusFileArrayList() {
        return statusFileArrayList;
    }

    public void setStreamListener(StreamListener streamListener){
        this.streamListener = streamListener;
    }

    /**
     * Runs on a new thread so the caller does not block. Queued packets are discarded, the player
     * pointer moves to slot packageInt, and the server is asked to resume from frame
     * packageInt*1024. For example, packageInt 10 gives byte 40960 and frame 10240.
     */
    public void seekTo(final int packageInt) {
        new Thread() {
            @Override
            public void run() {
                try {
                    lock.lock();
                    try {
                        tempDataAudio.reset();
                    } finally {
                        lock.unlock();
                    }
                    // The player thread reads under the same monitor, so a seek can never land in
                    // the middle of a chunk read.
                    synchronized (randomAccessFilePlayer) {
                        position = packageInt * 4096;
                        randomAccessFilePlayer.seek(position);
                    }
                    updateStream(packageInt * 1024, newEffects);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }
    /**
     * Callbacks are made from the socket callback, the read-data thread and the player thread.
     */
    public interface StreamListener{
        void onConnectSuccess();
        void onConnectFail();
        void onError();
        void onRealVolume(float realVolume);
        void onStopPlayer();
        void onStatus(StreamResponse response);
        void onHideUIWhenLoadSlow();
        void onUpdateEffectWhenLoadSlow();
        void onShowUIWhenLoadSlow();
        void onUpdateBufferSeekbar(long frame);

    }

    public String getPcmPath() {
        return pcmPath;
    }

    /**
     * Any exception from opening the files or from init is only printed, which can leave the
     * decoders null; getDuration and getDurationFrame then return 0.
     */
    public StreamPlayer(
            Context context,
            String pcmPath,
            String type,
            NewEffects newEffects,
            String file1, String file2, int delay) {

        this.context = context;
        this.pcmPath = pcmPath;
        this.type = type;
        try {

            randomAccessFilePCM = new RandomAccessFile(pcmPath, "rw");
            randomAccessFileWriteEffect = new RandomAccessFile(pcmPath, "rw");
            randomAccessFilePlayer = new RandomAccessFile(pcmPath, "rw");
            pausedPlayer = false;
            mutedPlayer = false;
            interrupted = false;
            hashCode = hash(GsonUtils.serialize(newEffects));
            this.vocalPath = file2;
            this.newEffects = newEffects;
            init(file1, file2, delay);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * file1 must exist, while file2 may be null but must exist when it is given. The beat decoder
     * supplies the duration used to size the PCM file in AUDIO mode. The method ends by starting
     * the zero-fill thread.
     */
    public void init(String file1, String file2, int delay) throws Exception {
        this.delay = delay;
        if (!new File(file1).exists()) {
            throw new FileNotFoundException("File 1 not found");
        }

        beatDecoder = new MP3Decoder();

        if (file2 != null && !new File(file2).exists()) {
            throw new FileNotFoundException("File 2 not found");
        }

        beatDecoder.open(new File(file1), 44100, 2);
        buffer = new byte[4096];
        floatBuffer = new float[4096 / 2];

        if (file2 != null) {
            buffer2 = new byte[4096];
            floatBuffer2 = new float[4096 / 2];
            vocalDecoder = new AacFileDecoder();
            vocalDecoder.open(new File(file2), 1024);
        }
        startGenPcm();
    }

    public void stopAll() {
        interrupted = true;
    }

    /**
     * Only builds the thread; startGenPcm starts it. In AUDIO mode the length comes from the beat
     * decoder, otherwise from the duration metadata of vocalPath. The file is then filled with
     * zeros slot by slot, and each slot is marked -1.
     */
    private void threadGenPcm() {
        interrupted = false;
        decodeThread = new Thread(() -> {
            final int BUFFER_SIZE = 4096;
            int size;
            try {
                long time = 0;
                if (type.compareTo("AUDIO") == 0) {
                    // Converts milliseconds to bytes at 44100 Hz with 4 bytes per frame. For
                    // example, 180000 ms gives 31,752,000 bytes.
                    time = (long) beatDecoder.length() * 44100L * 4L / 1000L;
                } else {
                    Uri uri = Uri.parse(vocalPath);
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(context, uri);
                    String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    time = Integer.parseInt(duration);
                    time = time * 44100L * 4L / 1000L;
                }
                // The division truncates, so 31,752,000 bytes gives 7751 slots and any trailing
                // partial slot is dropped.
                statusFileArrayList = new long[(int) (time / BUFFER_SIZE)];
                byte[] buffer = new byte[BUFFER_SIZE];
                size = buffer.length;
                long temp = 0;
                // The second condition stops the loop after exactly statusFileArrayList.length
                // whole 4096-byte blocks.
                while (temp < time && (int) (temp / BUFFER_SIZE) < statusFileArrayList.length) {
                    randomAccessFilePCM.write(buffer, 0, size);
                    statusFileArrayList[(int) (temp / BUFFER_SIZE)] = -1;
                    temp += size;
                }

                randomAccessFilePCM.seek(0);
                randomAccessFilePCM.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * A single AacDecoder serves the whole thread. The thread pops packets under lock, validates
     * them, decodes them and writes the PCM at the position carried in each packet.
     */
    private void initThreadReadData() {
        if (playbackReadData != null && playbackReadData.isAlive()) {
            System.err.println("it plays yet, before you start again, stop it.");
            return;
        }


        AacDecoder aacDecoder = new AacDecoder();
        aacDecoder.init();

        playbackReadData = new Thread(() -> {

            while (!interrupted) {
                byte[] b = null;
                lock.lock();
                try {
                    if (tempDataAudio.checkSpace(false) > 0) {
                        byte[] lengthBytes = new byte[2];
                        tempDataAudio.read(lengthBytes, lengthBytes.length);
                        ByteBuffer buffer = ByteBuffer.allocate(2);
                        buffer.put(lengthBytes);
                        buffer.flip();
                        b = new byte[buffer.getShort()];
                        tempDataAudio.read(b, b.length);

                        // The low watermark of 500,000, paired with the 1,000,000 high watermark
                        // in the socket callback, gives hysteresis. changeStream(-1, …) sends an
                        // update with position -1024.
                        if (tempDataAudio.checkSpace(false) < 500000 && isFullBuffer == true) {
                            isFullBuffer = false;
                            changeStream(-1, false, newEffects);
                        }
                    }
                } catch (Exception ex) {
                    // không ghi dc vào pipe => xoá hết data
                    tempDataAudio.reset();
                    ex.printStackTrace();
                } finally {
                    lock.unlock();
                }

                // Payload layout: an 8-byte frame position, an 8-byte effects hash, then the AAC
                // frame. Shorter packets are skipped.
                if (b != null && b.length >= 16) {
                    ByteBuffer buffer = ByteBuffer.wrap(b);
                    long positionWrite = buffer.getLong();
                    long hash = buffer.getLong();
                    // Packets produced under older effects are dropped, so a change of effects
                    // never mixes old audio into new slots.
                    if (hash != hashCode) {
                        continue;
                    }
                    long[] statusList = statusFileArrayList;
                    // The position is in frames; dividing by 1024 gives the slot index, which must
                    // fall inside the file.
                    if (positionWrite < 0 || (statusList != null && positionWrite / 1024 >= statusList.length)) {
                        continue;
                    }
                    byte[] audioCompressedData = new byte[buffer.remaining()];
                    byte[] audioDecompressedData = new byte[4096];

                    buffer.get(audioCompressedData);
                    try {
                        aacDecoder.decodeFrame(audioCompressedData, audioDecompressedData, audioCompressedData.length);
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }

                    try {
                        // Frames times 4 gives the byte offset. For example, frame 2048 lands at
                        // byte 8192, which is slot 2.
                        randomAccessFileWriteEffect.seek((positionWrite * 4));
                        randomAccessFileWriteEffect.write(audioDecompressedData);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if(streamListener != null)
                        streamListener.onUpdateBufferSeekbar(positionWrite / 1024);

                    // The slot is tagged only after its bytes are written, so the player never
                    // sees a ready tag on unwritten data.
                    if (statusFileArrayList != null && positionWrite / 1024 < statusFileArrayList.length)
                        statusFileArrayList[(int) (positionWrite / 1024)] = hash;
                }

                // On stop, this thread owns closing the decoder and the write handle.
                if (interrupted) {
                    aacDecoder.close();
                    try {
                        randomAccessFileWriteEffect.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        });
        playbackReadData.start();
    }

    /**
     * The caller already handles a failed connect. This installs the frame parser and the close
     * and end handlers on the connected socket.
     */
    private void handleConnectCompleted(Exception ex, AsyncSocket socket) {
        if (ex != null){
            return;
        }
        // Frames are a 2-byte big-endian length, then one type byte and length-1 payload bytes.
        // Each callback parses as many complete frames as tempData holds.
        socket.setDataCallback((emitter, bb) -> {
            byte[] b = bb.getAllByteArray();
            bb.recycle();
            tempData.write(b, b.length);
            while (!interrupted) {
                if (readStatus.equals(READ_LENGTH) == true) {
                    if (tempData.checkSpace(false) < 2)
                        return;
                    byte[] lengthBytes = new byte[2];
                    tempData.read(lengthBytes, lengthBytes.length);
                    ByteBuffer buffer = ByteBuffer.allocate(2);
                    buffer.put(lengthBytes);
                    buffer.flip();
                    dataLength = buffer.getShort();
                    // The length is a signed short, so a zero prefix or one above 32767 clears
                    // tempData and discards everything buffered.
                    if (dataLength < 1) {
                        tempData.reset();
                        return;
                    }
                    readStatus = READ_DATA;
                } else if (readStatus.equals(READ_DATA) == true) {
                    // A partial frame stays in tempData; readStatus keeps READ_DATA so the next
                    // callback resumes here.
                    if (tempData.checkSpace(false) < dataLength)
                        return;
                    byte[] statusBytes = new byte[1];
                    tempData.read(statusBytes, statusBytes.length);
                    byte status = statusBytes[0];

                    byte[] data = new byte[dataLength - 1];
                    tempData.read(data, data.length);

                    readStatus = READ_LENGTH;

                    // Types 0 and 1 both carry a JSON StreamResponse for onStatus, and type 2
                    // carries an audio packet.
                    if (status == READSEEKBARSTREAM) {

                        try {
                            String res = new String(data, "UTF-8");
                            StreamResponse response = GsonUtils.deserialize(res, StreamResponse.class);
                            if(streamListener != null){
                                streamListener.onStatus(response);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                    } else if (status == READDATASTREAM) {
                        try {
                            String res = new String(data, "UTF-8");
                            StreamResponse response = GsonUtils.deserialize(res, StreamResponse.class);
                            if(streamListener != null){
                                streamListener.onStatus(response);
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else if (status == READSTREAM) {
                        // Re-prefixes the payload with its own length so the read-data thread can
                        // split tempDataAudio back into packets.
                        short dataLenWrite = (short) data.length;

                        ByteBuffer buffer = ByteBuffer.allocate(2 + data.length);
                        buffer.putShort(dataLenWrite);
                        buffer.put(data);
                        buffer.flip();
                        byte[] packet = new byte[2 + dataLenWrite];
                        buffer.get(packet);
                        buffer.clear();

                        lock.lock();
                        try {
                            // Above 1,000,000 queued bytes a single PAUSE is sent; the packet is
                            // still queued.
                            if (tempDataAudio.checkSpace(false) > 1000000 && !isFullBuffer) {
                                isFullBuffer = true;
                                pauseStream();
                            }
                            tempDataAudio.write(packet, packet.length);
                        } finally {
                            lock.unlock();
                        }
                    } else {
                        System.out.println("Response type = " + status);
                    }
                }

                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        });

        // Both a close and an end of stream are reported as onError.
        socket.setClosedCallback(ex1 -> {

            if(streamListener != null){
                streamListener.onError();
            }
        });

        socket.setEndCallback(ex12 -> {
            if(streamListener != null){
                streamListener.onError();
            }
        });
    }

    /**
     * Sends CREATE for nameStream, so setStreamListener(listener, host) must already have
     * connected; otherwise sendRequestToSocket sends nothing.
     */
    public void creatStream(
            String beatId,
            String beatType,
            String beatURL,
            String vocalURL,
            String key,
            Long bpm,
            NewEffects newEffects) {
        this.newEffects = newEffects;
        CreateStreamRequest request = new CreateStreamRequest();
        request.streamName = nameStream;
        request.beatId = beatId;
        request.beatUrl = beatURL;
        // "DUET" maps to "RECORDING", and every other beat type maps to "YOUTUBE".
        if (beatType.compareTo("DUET") == 0)
            request.beatType = "RECORDING";
        else
            request.beatType = "YOUTUBE";
        request.vocalUrl = vocalURL;
        request.key = key;
        request.bpm = bpm;
        // hashCode is zeroed before serializing so the hash depends only on the effects and not on
        // the previous hash. It is then stored in the effects so the request carries it.
        newEffects.hashCode = 0L;
        hashCode = hash(GsonUtils.serialize(newEffects));
        newEffects.hashCode = hashCode;
        request.effects = newEffects;
        request.recordingType = type;
        sendRequestToSocket(mainRequest("CREATE", GsonUtils.serialize(request)));
    }

    /**
     * Recomputing hashCode makes every slot tagged with the old hash look unready to the player.
     * isReset also drops queued packets. position is in slots and is sent as frames.
     */
    public void changeStream(long position, boolean isReset, NewEffects newEffects) {
        this.newEffects = newEffects;

        new Thread() {
            @Override
            public void run() {
                if (isReset == true) {
                    lock.lock();
                    try {
                        tempDataAudio.reset();
                    } finally {
                        lock.unlock();
                    }
                }
                newEffects.hashCode = 0L;
                hashCode = hash(GsonUtils.serialize(newEffects));
                newEffects.hashCode = hashCode;
                updateStream(position * 1024, newEffects);
            }
        }.start();

    }

    /**
     * position is a frame offset into the track; the request is sent as action UPDATE.
     */
    public void updateStream(long position, NewEffects newEffects) {
        this.newEffects = newEffects;

        UpdateStreamRequest request = new UpdateStreamRequest();
        request.streamName = nameStream;
        request.effects = newEffects;
        request.position = position;
        sendRequestToSocket(mainRequest(UpdateStreamRequest.UPDATESTREAM, GsonUtils.serialize(request)));
    }

    public void pauseStream() {
        PauseStreamRequest request = new PauseStreamRequest();
        request.streamName = nameStream;
        sendRequestToSocket(mainRequest("PAUSE", GsonUtils.serialize(request)));
    }

    public void destroyStream() {
        DestroyStreamRequest request = new DestroyStreamRequest();
        request.streamName = nameStream;
        sendRequestToSocket(mainRequest("DESTROY", GsonUtils.serialize(request)));

    }

    public void doNothing() {
        DoNothingStreamRequest request = new DoNothingStreamRequest();
        request.streamName = nameStream;
        sendRequestToSocket(mainRequest("DONOTHING", GsonUtils.serialize(request)));

    }

    /**
     * Wraps a command as a POST whose parameters field holds the JSON passed through
     * DigitalSignature2.encryption.
     */
    private Request mainRequest(String action, String p) {
        Request requestSign = new Request();
        requestSign.method = "POST";
        requestSign.setParam("action", action);
        requestSign.setParam("streamName", nameStream);
        requestSign.setParam("parameters", DigitalSignature2.encryption(p));
        return requestSign;
    }

    /**
     * Uses the same 2-byte big-endian length framing that the data callback parses. A failed write
     * is reported as onConnectFail.
     */
    public void sendRequestToSocket(Request request) {
        byte[] b = new byte[0];
        try {
            b = GsonUtils.serialize(request).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        short dataLenWrite = (short) b.length;

        ByteBuffer buffer = ByteBuffer.allocate(2 + dataLenWrite);
        buffer.putShort(dataLenWrite);
        buffer.put(b);
        buffer.flip();
        byte[] packet = new byte[2 + dataLenWrite];
        buffer.get(packet);
        buffer.clear();
        // With no connected socket the packet is silently dropped.
        if (socket != null) {

            Util.writeAll(socket, packet, ex -> {
                if (ex != null && streamListener != null){
                    streamListener.onConnectFail();
                }

            });
        }
    }

    /**
     * A zero-fill thread that is still running is not restarted.
     */
    public void startGenPcm() {
        if (decodeThread != null && decodeThread.isAlive()) {
            System.err.println("it plays yet, before you start again, stop it.");
            return;
        }
        threadGenPcm();
        decodeThread.start();
    }
    /**
     * Each call picks a new random stream name and connects on a background task. On success it
     * stores the socket, installs the parser, starts the read-data thread and then notifies the
     * listener.
     */
    @SuppressLint("StaticFieldLeak")
    public void setStreamListener(StreamListener streamListener, String host) {
        this.nameStream = UUID.randomUUID().toString();
        this.streamListener = streamListener;
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                AsyncServer.getDefault().connectSocket(new InetSocketAddress(host, 9090), (ex, socket) -> {
                    if (ex != null) {
                        if (streamListener != null) {
                            streamListener.onConnectFail();
                        }
                        return;
                    }
                    // The socket must be stored before callbacks are set, because requests sent
                    // from inside them use this field.
                    StreamPlayer.this.socket = socket;
                    handleConnectCompleted(ex, socket);
                    initThreadReadData();
                    if(streamListener != null){
                        streamListener.onConnectSuccess();
                    }
                });

                return null;
            }
        };
        asyncTask.execute();
    }

    /**
     * Stops the library's shared default AsyncServer, which also ends this socket's event loop.
     */
    public void stopReceivePcm() {
        AsyncServer.getDefault().stop();
    }

    /**
     * Only builds the thread; playPlayer starts it. Each pass reads one 4096-byte chunk at
     * position, reports its peak level and writes it to the track unless muted.
     */
    private void initThreadPlayer() {
        interrupted = false;
        playbackPlayer = new Thread(() -> {
            byte[] buf = new byte[4096];
            float[] floatBuf = new float[buf.length / 2];
            AudioTrack track = null;
            try {
                // A 4096-byte track buffer, matching one slot, so each write hands over one chunk.
                track = new AudioTrack(
                        AudioManager.STREAM_MUSIC,
                        44100,
                        AudioFormat.CHANNEL_OUT_STEREO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        buf.length,
                        AudioTrack.MODE_STREAM);
                track.play();
                // The track starts silent and is set to full volume just before the first unmuted
                // write.
                track.setStereoVolume(0.0f, 0.0f);
                position = 0;
                while (!interrupted) {

                    if (statusFileArrayList == null) { // vì đây là 1 thread khác, nên statusFileArrayList có thể null
                        continue;
                    }
                    // At the end of the file the player rewinds to slot 0, pauses and reports
                    // onStopPlayer.
                    if (position / 4096 >= statusFileArrayList.length) {
                        synchronized (randomAccessFilePlayer) {
                            position = 0;
                            randomAccessFilePlayer.seek(0);
                        }
                        pausePlayer();
                        if(streamListener != null){
                            streamListener.onStopPlayer();
                        }

                        continue;
                    }
                    if (statusPlayer.compareTo("BUFFERING") == 0) {
                        // buffer = 5s
                        if (position / 4096 + 215 >= statusFileArrayList.length || statusFileArrayList[position / 4096 + 215] == hashCode) {
                            statusPlayer = "PLAYING";
                        } else {
                            // show ui
                            if(streamListener != null){
                                streamListener.onShowUIWhenLoadSlow();
                            }
                            continue;
                        }
                    }
                    if (statusPlayer.compareTo("PLAYING") == 0) {
                        if(streamListener != null){
                            streamListener.onHideUIWhenLoadSlow();
                        }
                        // The stall timer starts at the first unready slot and resets once a ready
                        // slot is reached. Playback continues meanwhile, so unready slots play
                        // whatever bytes the file holds, at first the zero fill.
                        if (position / 4096 < statusFileArrayList.length && statusFileArrayList[position / 4096] != hashCode) {
                            if (isFirstTimeLoadSlow == false) {
                                isFirstTimeLoadSlow = true;
                                timeFirstLoadSlow = new Date().getTime();
                            }
                            if ((new Date().getTime() - timeFirstLoadSlow) > 3000) { // nếu chờ quá 3s => load lại efect
                                statusPlayer = "BUFFERING";
                                if(streamListener != null){
                                    streamListener.onUpdateEffectWhenLoadSlow();
                                }

                            }
                        } else {
                            isFirstTimeLoadSlow = false;
                        }
                    }
                    try {
                        synchronized (randomAccessFilePlayer) {
                            try {
                                // position advances even when the read throws, so a failing chunk
                                // is skipped rather than retried.
                                randomAccessFilePlayer.readFully(buf, 0, buf.length);
                            } finally {
                                position += 4096;
                            }
                        }
                        convertBytesToFloats(buf, floatBuf, vocalVolume);
                        // The peak absolute sample after scaling by vocalVolume, in the range 0 to
                        // 1, is sent to onRealVolume.
                        float realVolume = 0;
                        for (int i = 0; i < floatBuf.length; i++) {
                            realVolume = Math.max(realVolume, Math.abs(floatBuf[i]));
                        }
                        if(streamListener != null){
                            streamListener.onRealVolume(realVolume);
                        }
                    } catch (Exception ex) {
                        if(streamListener != null){
                            streamListener.onError();
                        }
                    }

                    // When muted the chunk is still consumed, so position keeps moving without
                    // sound.
                    if (mutedPlayer == false) {
                        track.setStereoVolume(1.0f, 1.0f);
                        track.write(buf, 0, buf.length);
                    }

                    // Checks the pause flag every 500 ms and leaves the loop on stop.
                    while (pausedPlayer) {
                        Thread.sleep(500);
                        if (interrupted) break;
                    }

                    if (interrupted) break;
                }
                // This thread owns the player handle, and the track is released in finally even
                // after an exception.
                randomAccessFilePlayer.close();
                track.flush();
                track.stop();

                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (track != null) {
                    track.release();
                }
            }
        });
    }

    /**
     * Reads little-endian 16-bit pairs and divides by 32768, giving values in [-1, 1). bytes must
     * hold at least 2*floats.length bytes; when bytes is null, floats is left unchanged.
     */
    public static void convertBytesToFloats(byte[] bytes, float[] floats, float volume) {
        if (bytes != null) {

            for (int i = 0, floatIndex = 0; floatIndex < floats.length; floatIndex++) {

                short sample = SoxEffects.byteToShortLE(bytes[i++], bytes[i++]);
                // The gain is volume^1.6666: for 0.5 it is about 0.315, and a sample of 16384 at
                // volume 1 becomes 0.5.
                floats[floatIndex] = (((float) sample * (float) Math.pow(volume, 1.6666))) / (float) 32768;
            }
        }
    }

    public void playPlayer() {
        if (playbackPlayer != null && playbackPlayer.isAlive()) {
            System.err.println("it plays yet, before you start again, stop it.");
            return;
        }
        initThreadPlayer();
        playbackPlayer.start();

    }

    public void pausePlayer() {
        pausedPlayer = true;
    }

    public void resumePlayer() {
        pausedPlayer = false;
    }

    /**
     * XOR with true flips the flag.
     */
    public boolean toggleMute() {
        mutedPlayer ^= true;
        return isMutedPlayer();
    }

    /**
     * Reflects only the pause flag; a stopped player may still report true.
     */
    public boolean isPlaying() {
        return (!pausedPlayer);
    }

    public boolean isStopping() {
        return interrupted;
    }

    /**
     * Returns the slot index, the same unit as statusFileArrayList and onUpdateBufferSeekbar.
     */
    public int getPositionFrame() {
        return position / 4096;
    }
    public long getHashCode(){
        return hashCode;
    }

    /**
     * Seconds are truncated first. For example, 180500 ms gives 180 × 44100 / 1024 = 7751.
     */
    public int getDurationFrame() {
        if (beatDecoder != null) {
            return ((beatDecoder.length() / 1000) * 44100 / 1024);
        } else {
            return 0;
        }
    }

    public int getDuration() {
        if (beatDecoder != null) {
            return (beatDecoder.length());
        } else {
            return 0;
        }
    }

    /**
     * Slots times 1024 frames, in milliseconds at 44100 Hz. For example, slot 100 gives
     * 102,400,000 / 44100 = 2321 ms.
     */
    public int getPosition() {
        return (int) ((long) (position / 4096) * 1024 * 1000 / 44100);
    }

    public boolean isMutedPlayer() {
        return mutedPlayer;
    }

    /**
     * A 31-multiplier polynomial hash from a fixed seed, with long overflow wrapping. For "a" it
     * gives 1125899906842597 × 31 + 97 = 34,902,897,112,120,604.
     */
    public long hash(String string) {
        long h = 1125899906842597L; // prime
        int len = string.length();

        for (int i = 0; i < len; i++) {
            h = 31 * h + string.charAt(i);
        }
        return h;
    }
}
