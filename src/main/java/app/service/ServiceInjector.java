package app.service;

import app.music.playback.MusicServiceInjector;

/**
 * What the service's component injects: MusicService.
 */
public interface ServiceInjector extends MusicServiceInjector {
}
